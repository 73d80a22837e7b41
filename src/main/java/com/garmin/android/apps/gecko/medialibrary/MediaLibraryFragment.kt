/*
 * Shows a media library screen with two grids of items, saved and unsaved, inside one outer scroll
 * view, plus an options panel and a filter popup menu. The layout is bound to
 * MediaLibraryViewModel and CameraConnectionStatusViewModel. The fragment registers itself as the
 * media view model's listener and filter listener, and answers its callbacks by showing dialogs or
 * the popup, or by starting other activities. When the content frame's layout changes, a spacer at
 * the start of the top row is resized and the scroll position is shifted to match. Listeners and
 * observers are attached in onCreateView and removed in onDestroyView, and the view models are
 * activated in onResume and deactivated in onPause.
 */
package com.garmin.android.apps.gecko.medialibrary

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaLibraryFragmentBinding
import app.dialog2.MessageDialogFragment
import app.footage.CameraConnectionStatusViewModel
import app.startup.DialogUtils
import app.startup.EnableSystemAccessContract
import app.startup.launchEnableSystemAccess
import app.ui.controls.PopupMenuWindow
import app.ui.options.OptionsPanelFragment
import app.styling.ColorUtils
import com.garmin.android.apps.app.vm.MediaLibraryFilterMenuViewState
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.media.PhotoEditActivity
import com.garmin.android.apps.gecko.media.VideoEditActivity
import com.garmin.android.apps.gecko.onboarding.EnableSystemAccessActivity
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.network.ForgetWifiHelper
import java.lang.ref.WeakReference

class MediaLibraryFragment : BaseGeckoFragment(), MediaLibraryViewModel.ViewModelListener,
    MediaLibraryViewModel.FilterMenuListener, ReviewFootageActivity.BackNavigable,
    PopupMenuWindow.MenuListener {
    companion object {
        fun newInstance(): MediaLibraryFragment {
            return MediaLibraryFragment()
        }
    }

    private val viewModel: MediaLibraryViewModel by viewModels()
    private val cameraViewModel: CameraConnectionStatusViewModel by viewModels()
    private var popupMenu: PopupMenuWindow? = null
    /**
     * Last vertical scroll position reported by the scroll view's listener. updateOptionsOffset
     * uses it to restore the position after the spacer is resized.
     */
    private var scrollOffset = 0

    /**
     * The binding and the spacer are held weakly, so get() can return null once the view is gone.
     * Every reader checks for null before use.
     */
    private var bindingRef = WeakReference<MediaLibraryFragmentBinding?>(null)
    private var offsetViewRef = WeakReference<View?>(null)

    /**
     * Registered while the fragment is being constructed, because activity result launchers must
     * be registered before the fragment is started. The granted flag is passed to
     * handleWifiPermission.
     */
    private val enableSystemAccessLauncher = registerForActivityResult(
        EnableSystemAccessContract()
    ) { granted ->
        viewModel.handleWifiPermission(granted)
    }

    /**
     * Kept in a field so that onDestroyView can remove this same listener instance.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener {
        v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        updateOptionsOffset(
            v, left, top, right, bottom,
            oldLeft, oldTop, oldRight, oldBottom
        )
    }

    private fun onScrollChanged(
        v: View, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        scrollOffset = scrollY
    }

    /**
     * Looks for a fragment with the tag first and creates a new panel only if none is found. The
     * same tag is then used when adding it to the container.
     */
    private fun addOptionsPanel() {
        val panelFragment = childFragmentManager
            .findFragmentByTag("media_library_options")
            ?: OptionsPanelFragment.createPanel("media_library_options")

        val optionsPanelLoc = R.id.options_panel_container
        FragmentUtils.addFragment(
            childFragmentManager, optionsPanelLoc, panelFragment,
            false, "media_library_options"
        )
    }

    /**
     * Inserts a zero-width spacer of the given height at index 0 of the top row. The new reference
     * replaces the old one.
     */
    private fun addOffsetView(context: Context, height: Int, layout: LinearLayout) {
        val view = View(context)
        view.layoutParams = ViewGroup.LayoutParams(0, height)
        layout.addView(view, 0)
        offsetViewRef = WeakReference(view)
    }

    /**
     * With no spacer yet, adds one without scrolling. Example: frame height 300, spacer 200 and
     * scrollOffset 50 give diff 100, so the spacer is rebuilt at 300 and the view scrolls to 150.
     * A diff of 0 changes nothing. A missing binding or context skips the whole update.
     */
    private fun updateOptionsOffset(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val ref = bindingRef.get()
        val context = context
        if (ref != null && context != null) {
            val layout: LinearLayout = ref.topRow
            val height: Int = ref.contentFrame.height

            val view = offsetViewRef.get()
            if (view == null) {
                addOffsetView(context, height, layout)
            } else {
                val diff = height - view.layoutParams.height
                if (diff != 0) {
                    layout.removeView(view)
                    addOffsetView(context, height, layout)
                    // Keep the visible content in place after the offset height changed
                    val scrollAmount = diff + scrollOffset
                    ref.scrollView.scrollTo(0, scrollAmount)
                }
            }
        }
    }

    /**
     * Only refreshes a popup that already exists. If no popup is open, nothing happens.
     */
    override fun onFilterMenuShown(viewState: MediaLibraryFilterMenuViewState) {
        popupMenu?.updateItems(viewState.menuItems)
    }

    override fun onRefresh() {
        enableSystemAccessLauncher.launchEnableSystemAccess()
    }

    /**
     * Dismisses any open popup and drops to a new one under the search button. If there is no
     * context or binding, popupMenu stays null.
     */
    override fun onFilterUpdated(viewState: MediaLibraryFilterMenuViewState) {
        popupMenu?.dismiss()
        popupMenu = null
        val context = context
        val ref = bindingRef.get()
        if (context != null && ref != null) {
            val menu = PopupMenuWindow.create(context, viewState.menuItems, this)
            popupMenu = menu
            PopupWindowCompat.showAsDropDown(menu, ref.searchButton, 0, 0, Gravity.CENTER)
        }
    }

    override fun onDismiss() {
        val activity = requireActivity()
        startActivity(
            EnableSystemAccessActivity.createIntent(activity, false, true, true, false),
            ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle(),
        )
    }

    override fun onWifiDevice(ssid: String, deviceName: String) {
        ForgetWifiHelper.forgetWifiAndOpenSettings(ssid, deviceName)
    }

    /**
     * Toggles and actions both pass the menu item's index to executeFilterItem.
     */
    override fun onToggle(index: Int) {
        viewModel.executeFilterItem(index)
    }

    override fun onAction(index: Int) {
        viewModel.executeFilterItem(index)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Not attached to the container here, because the fragment system attaches the returned
        // root.
        val binding = MediaLibraryFragmentBinding.inflate(inflater, container, false)
        binding.setState(viewModel)
        binding.setViewModel(cameraViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        val savedList: RecyclerView = binding.itemList
        val unsavedList: RecyclerView = binding.secondList
        // Both grids share the span count from resources. Their layout managers do not scroll, so
        // all scrolling happens in the outer scroll view.
        val spanCount = resources.getInteger(R.integer.media_library_span_count)
        savedList.layoutManager = NoScrollGridManager(activity, spanCount)
        unsavedList.layoutManager = NoScrollGridManager(activity, spanCount)
        savedList.adapter = viewModel.savedBinder
        unsavedList.adapter = viewModel.unsavedBinder

        // Stored before the listeners are registered, so callbacks coming from the view model can
        // already reach the views.
        bindingRef = WeakReference(binding)

        // Finishes the host activity only when the value is true. False and null are ignored.
        viewModel.dataReadyLive.observe(viewLifecycleOwner) { dataInterface ->
            if (dataInterface == true) {
                activity?.finish()
            }
        }

        // Each non-null dialog value is shown as a MessageDialogFragment. Nothing is shown while
        // the fragment has no activity.
        viewModel.dialogLive.observe(viewLifecycleOwner) { dialog ->
            if (dialog != null) {
                val fragmentManager = activity?.supportFragmentManager
                if (fragmentManager != null) {
                    val dialogFragment = DialogUtils.createAlertDialogWithCommands(
                        MessageDialogFragment.TAG,
                        dialog.alertDialog, dialog.commands
                    )
                    dialogFragment.show(fragmentManager, MessageDialogFragment.TAG)
                }
            }
        }

        viewModel.setListener(this)
        viewModel.setFilterListener(this)
        addOptionsPanel()

        binding.scrollView
            .setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        binding.contentFrame.addOnLayoutChangeListener(layoutChangeListener)
        return binding.root
    }

    /**
     * Reverses onCreateView. It closes the popup, detaches both lists' adapters and layout
     * managers, removes the layout listener and child views, and clears the view model listeners
     * so that callbacks no longer reach a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        popupMenu?.dismiss()
        popupMenu = null
        offsetViewRef = WeakReference(null)

        val binding = bindingRef.get()
        if (binding != null) {
            binding.itemList.adapter = null
            binding.itemList.layoutManager = null
            binding.secondList.adapter = null
            binding.secondList.layoutManager = null
            binding.contentFrame.removeOnLayoutChangeListener(layoutChangeListener)
            binding.contentFrame.removeAllViews()
            binding.topRow.removeAllViews()
            binding.setState(null)
        }
        viewModel.setListener(null)
        viewModel.setFilterListener(null)
    }

    /**
     * Both view models are stopped before the superclass handles the pause.
     */
    override fun onPause() {
        viewModel.deactivate(false)
        cameraViewModel.stopObserving()
        super.onPause()
    }

    override fun onResume() {
        viewModel.activate()
        cameraViewModel.startObserving()
        // The scrollbar color is taken from the view model and applied again on every resume,
        // after the view models are activated.
        val color = viewModel.scrollbarColor
        bindingRef.get()?.scrollView?.setScrollbarColor(ColorUtils.toArgb(color))
        super.onResume()
    }

    override fun onCleanUp() {
        viewModel.release()
        cameraViewModel.onAttachView()
    }

    override fun onLoadStart() {
        val photoEditIntent = Intent(activity, PhotoEditActivity::class.java)
        requireActivity().startActivity(photoEditIntent)
    }

    override fun onLoadEnd() {
        val editIntent = Intent(activity, VideoEditActivity::class.java)
        // The extra is always false when the video editor is started from here.
        editIntent.putExtra("needs_wifi_management_extra_key", false)
        requireActivity().startActivity(editIntent)
    }

    /**
     * Runs the back command the view model currently holds. If no command is set, it does nothing.
     */
    fun handleBack() {
        val androidBackCommand = viewModel.androidBackCommandLive.value
        androidBackCommand?.execute()
    }

    // Custom grid manager that prevents scrolling
    class NoScrollGridManager(context: Context?, spanCount: Int) :
        GridLayoutManager(context, spanCount) {
        /**
         * Always returning false stops the grid from scrolling on its own, so the list shows every
         * row and the enclosing scroll view scrolls them.
         */
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
