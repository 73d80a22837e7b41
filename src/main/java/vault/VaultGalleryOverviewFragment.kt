/*
 * Shows the vault gallery by inflating a data-bound layout and wiring VaultGalleryViewModel in as
 * its presenter, card source and list adapter. A scroll listener records the current vertical
 * offset. A layout listener on controlsLayout keeps a spacer at the top of footerLayout whose
 * height matches controlsLayout, and it scrolls by any change in that height so the visible
 * content holds its place. On resume it adds the options panel as a child fragment when the
 * argument allows it, then activates the view model; on pause it deactivates the view model.
 */
package vault

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import app.styling.ColorUtils
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.base.FragmentUtils
import app.databinding.FragmentVaultGalleryBinding
import app.ui.options.OptionsPanelFragment

class VaultGalleryOverviewFragment : BaseGeckoFragment() {

    /**
     * The spacer now inside footerLayout; null means none has been inserted for the current view
     * hierarchy.
     */
    private var spacerView: View? = null
    /**
     * Last vertical scroll position from the scroll listener; it stays 0 until the user scrolls.
     */
    private var scrollOffset: Int = 0
    /**
     * Defaults to true when the fragment has no arguments or the key is missing.
     */
    private var showOptionsPanel = true
    private val viewModel: VaultGalleryViewModel by viewModels()

    /**
     * Adds a zero-width view of the given height at index 0, so it sits above the footer's other
     * children. It overwrites spacerView, so the caller must remove any old spacer first.
     */
    private fun insertSpacer(context: Context, spacerHeight: Int, layout: LinearLayout) {
        spacerView = View(context)
        spacerView?.apply {
            val layoutParams = ViewGroup.LayoutParams(0, spacerHeight)
            this.layoutParams = layoutParams
            layout.addView(spacerView, 0)
        }
    }

    private fun onScrollChanged(
        view: View, x: Int, y: Int, oldX: Int, oldY: Int
    ) {
        // y is the scrollOffset
        scrollOffset = y
    }

    /**
     * Runs after controlsLayout is laid out, so controlsLayout.height is its new height;
     * spacerOldHeight therefore holds the current content height, not an old one.
     */
    private fun onLayoutChanged(
        binding :FragmentVaultGalleryBinding,
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // compute delta between old and new layout height.  We use this to keep the scroll position from jumping
        // when the content height changes.
        context?.let { context ->
            binding
                .let { binding ->
                        // Get the height of the contentView and compare it to the spacer
                        val spacerOldHeight = binding.controlsLayout.height
                        // On the first layout there is no spacer yet, so one is inserted at the
                        // content height and no scroll happens.
                        if (spacerView == null) {
                            insertSpacer(context, spacerOldHeight, binding.footerLayout)
                        } else {
                            spacerView?.let { view ->
                                // Replace the spacer when its height no longer matches the content height
                                if (view.layoutParams.height != binding.controlsLayout.height) {
                                    // compute delta between old spacer and new content height.
                                    val delta =
                                        spacerOldHeight - view.layoutParams.height

                                    // remove the old spacer
                                    binding.footerLayout.removeView(spacerView)

                                    // insert a new spacer with the current content height
                                    insertSpacer(context, spacerOldHeight, binding.footerLayout)

                                    // Scroll by the calculated delta on top of the current offset
                                    // to keep the visible content in place.
                                    val target = delta + scrollOffset
                                    // scrollTo takes an absolute position, which is why the saved
                                    // offset is added to delta rather than delta being used alone.
                                    binding.scrollView.scrollTo(0, target)
                                }
                            }
                        }
                }
            }

    }

    // Add the options panel fragment to its container
    private fun addOptionsPanel() {
        // Runs on every resume while the panel is enabled, using the panel key and tag shown.
        FragmentUtils.addFragment(
            childFragmentManager,
            R.id.options_panel_fragment,
            OptionsPanelFragment.createPanel("vault_overview_options"),
            false,
            "gallery_options_panel_fragment"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the flag that newInstance stored; without arguments the default of true is kept.
        arguments?.let { args ->
            showOptionsPanel = args.getBoolean(ARG_SHOW_OPTIONS_PANEL, true)
        }
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        // A new view hierarchy has no spacer. Without this reset, onLayoutChanged would try to
        // remove and compare a spacer that belongs to the destroyed view.
        spacerView = null
        return FragmentVaultGalleryBinding
            .inflate(aInflater, aContainer,false)
            .apply {
                // Using the view's lifecycle makes the layout's LiveData observers stop when the
                // view is destroyed, even while the fragment itself lives on.
                lifecycleOwner = viewLifecycleOwner
                setPresenter(this@VaultGalleryOverviewFragment.viewModel)
                // The layout's viewModel variable gets the card binder, while the presenter
                // variable gets the whole view model.
                setViewModel(this@VaultGalleryOverviewFragment.viewModel.getCard())
                galleryList.adapter = this@VaultGalleryOverviewFragment.viewModel.getAdapter()
                // The color is read once here, so later view state changes don't recolor the
                // scrollbar.
                scrollView.setScrollbarColor(
                    ColorUtils.toArgb(this@VaultGalleryOverviewFragment.viewModel.scrollbarColor)
                )
                scrollView.setOnScrollChangeListener { view, x, y, oldX, oldY ->
                    onScrollChanged(view, x, y, oldX, oldY)
                }
            } .also { binding ->
                if (showOptionsPanel) {
                    // With the panel shown, controlsLayout is set to wrap its content so it grows
                    // with the panel; otherwise it keeps the height the layout file gives it.
                    val layoutParams = binding.controlsLayout.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.controlsLayout.layoutParams = layoutParams
                }
                // The listener captures this binding, so each new view gets a listener tied to its
                // own views.
                binding.controlsLayout.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    onLayoutChanged(
                        binding,
                        view,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom
                    )
                }
            }.root
    }

    override fun onPause() {
        super.onPause()
        // Stops view model callbacks while the fragment is not in the foreground.
        viewModel.deactivate()
    }

    override fun onResume() {
        super.onResume()
        if (showOptionsPanel) {
            addOptionsPanel()
        }
        // Activation comes after the panel is added, so the view model starts only once the
        // screen's child fragments are in place.
        viewModel.activate()
    }

    override fun onCleanUp() {
        viewModel.cleanUp()
    }

    companion object {
        private const val ARG_SHOW_OPTIONS_PANEL = "show_options_panel"
        private val TAG = VaultGalleryOverviewFragment::class.java.simpleName

        /**
         * Factory method to create VaultGalleryOverviewFragment
         *
         * @param showOptionsPanel denotes whether the options panel is shown for the vault gallery
         *
         * @return VaultGalleryOverviewFragment
         */
        fun newInstance(showOptionsPanel: Boolean): VaultGalleryOverviewFragment {
            val fragment = VaultGalleryOverviewFragment()

            // The capacity of 1 matches the single argument stored.
            val bundle = Bundle(1)
            bundle.putBoolean(ARG_SHOW_OPTIONS_PANEL, showOptionsPanel)
            fragment.arguments = bundle

            return fragment
        }
    }
}
