/*
 * Shows a settings table driven by a table view model. On resume it creates the model once,
 * registers the subclass's observer, sets up the title bar and activates the model; on pause it
 * deactivates it. buildRows turns the model's sections into spacing, section and row items.
 * refreshRows pushes those items into the list adapter, and creates the adapter if there is none.
 * Row clicks and toggles go to the model and are followed by a refresh. A grant from the
 * notification listener permission screen opens the notifications screen on the next resume.
 */
package com.garmin.android.apps.gecko.settings

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.SettingsFragmentBinding
import app.settings.SettingsPageViewModel
import app.table.RowItem
import app.table.RowListener
import app.table.SectionItem
import app.table.SettingsRowData
import app.table.SpacingItem
import app.table.TableRowAdapter
import com.garmin.android.apps.app.spkvm.TableViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.IntentHandler
import com.garmin.android.apps.gecko.main.MainActivity
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.userinterface.TableRow
import com.garmin.android.lib.userinterface.TableViewModelIntf
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf
import java.lang.ref.WeakReference

/**
 * Subclasses supply createObserver, which is called on every resume and pause, and can replace the
 * model or permission checker through the protected setters.
 */
abstract class BaseTableFragment : Fragment() {

    /**
     * Null between onDestroyView and the next rebuildAdapter; refreshRows uses that null to decide
     * whether to create a new adapter.
     */
    private var tableAdapter: TableRowAdapter? = null
    private var viewModel: TableViewModelIntf? = null
    /**
     * Set by the permission launcher's callback and read at the end of onResume;
     * showNotificationsFragment clears it so the screen opens only once per grant.
     */
    private var needsRefresh = false
    private var stoppedWithoutConfigChange = false
    private lateinit var permissionsChecker: AndroidPermissionsChecker

    private val titleBarController = SettingsPageViewModel()
    /**
     * requireArguments throws if the fragment has no arguments bundle; "settings-root" is used
     * only when the key has no value.
     */
    protected val injectedTableId: String by lazy { requireArguments().getString("table_id_key", "settings-root")!! }
    /**
     * Nullable; when present, onResume builds a device settings model for this id instead of a
     * model for injectedTableId.
     */
    private val deviceId by lazy { requireArguments().getString("device_id") }
    /**
     * Empty until onCreateView, so any adapter work done before then does not touch a view.
     */
    private var bindingRef = WeakReference<SettingsFragmentBinding>(null)

    /**
     * Registered while the fragment is constructed, as the Activity Result API needs, and the
     * result code is ignored: the permission is checked again directly.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (permissionsChecker.hasNotificationListenerPermission()) {
            needsRefresh = true
        }
    }

    private val rowListener = object : RowListener {
        override fun onRowClicked(aTableRow: TableRow) {
            viewModel?.let {
                it.rowAccessoryToggled(aTableRow)
                refreshRows()
            }
        }

        override fun onSliderChanged(aTableRow: TableRow, aValue: Float) {
            viewModel?.sliderValueChanged(aTableRow, aValue)
        }

        override fun onAccessoryToggled(aTableRow: TableRow) {
            // The return inside run leaves onAccessoryToggled entirely, so a guarded row is
            // neither selected nor refreshed.
            viewModel?.run {
                // restrict certain admin commands from monkey runner
                if (aTableRow.id == "settings-developer" || aTableRow.id == "settings-forgetdevice") {
                    if (ActivityManager.isUserAMonkey()) {
                        return
                    }
                }

                rowSelected(aTableRow)
                refreshRows()
            }
        }
    }

    private val isHeaderVisible: Boolean
        get() = this.hasBluetoothPermission()

    private val isSubtitleVisible: Boolean
        get() = this.hasBluetoothPermission()

    private val isNotificationsHidden: Boolean
        get() {
            return !this.hasLocationPermission()
        }

    private val isSearchVisible: Boolean
        get() = false

    private fun hasLocationPermission(): Boolean {
        requireActivity()
        return false
    }

    private fun hasBluetoothPermission(): Boolean {
        requireActivity()
        return false
    }

    /**
     * With an adapter, the items are replaced and the whole list is redrawn; without one,
     * rebuildAdapter builds rows and an adapter together.
     */
    private fun refreshRows() {
        val adapter = tableAdapter
        adapter?.let {
            it.setItems(context, buildRows())
            it.notifyDataSetChanged()
        } ?: rebuildAdapter()
    }

    private fun rebuildAdapter() {
        // The new adapter is attached to the list only if the binding still exists; otherwise it
        // is only kept in tableAdapter.
        tableAdapter = TableRowAdapter.create(context,
                rowListener,
                142,
                28,
                R.layout.settings_row_item,
                R.layout.settings_section_item,
                R.layout.settings_spacing_item,
                buildRows())

        bindingRef.get()?.settingsList?.adapter = tableAdapter
    }

    /**
     * Show an animation to the live feed, and then switch to it
     */
    fun popWithAnimation() {
        val activity = requireActivity()

        if (activity is MainActivity) {
            // The delay is the system's long animation time plus 150, so a 500 ms system value
            // gives 650.
            val animationDuration = resources.getInteger(android.R.integer.config_longAnimTime) + 150
            activity.showLiveFeedDelayed(animationDuration)
        }
    }

    /**
     * Show the notifications fragment
     */
    fun showNotificationsFragment() {
        // Cleared first so that onResume does not open this screen a second time.
        needsRefresh = false
        val newFrag = SmartNotificationSettingsFragment.create()
        FragmentUtils.addFragment(requireActivity().supportFragmentManager, R.id.main_fragment, newFrag, true, "NOTIFICATIONS_FRAG")
    }

    /**
     * Show the tts settings fragment
     */
    fun showSettingsFragment() {
        val newFrag = TtsSettingsFragment.newInstance()
        FragmentUtils.addFragment(requireActivity().supportFragmentManager, R.id.main_fragment, newFrag, true, "SETTINGS_FRAGMENT")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = requireActivity()
        // The cast throws if the application is not a GeckoApplication.
        permissionsChecker = (activity.application as GeckoApplication).androidPermissionsChecker
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): android.view.animation.Animation? {
        var animation = super.onCreateAnimation(transit, enter, nextAnim)

        // Only this enter animation is loaded here, so MainActivity can be told when it ends;
        // other animations keep the default result.
        if (nextAnim == R.anim.slide_in_from_left) {
            animation = AnimationUtils.loadAnimation(requireActivity(), nextAnim)

            animation.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                override fun onAnimationStart(aAnimation: android.view.animation.Animation) {}

                override fun onAnimationEnd(aAnimation: android.view.animation.Animation) {
                    // The fragment may be detached by the time the animation ends; the is check
                    // also skips a null activity.
                    val activity = activity

                    if (activity is MainActivity) {
                        activity.onFragmentsSettled()
                    }
                }

                override fun onAnimationRepeat(aAnimation: android.view.animation.Animation) {}
            })
        }

        return animation
    }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        // Views already in the container are removed first, and the binding is not attached to it.
        aContainer?.removeAllViews()
        val binding = SettingsFragmentBinding.inflate(aInflater, aContainer, false)
        // Needed so the layout's bindings to the title bar controller follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = titleBarController
        bindingRef = WeakReference(binding)

        // On a first creation viewModel is still null, so this adapter starts empty until onResume
        // refreshes it.
        rebuildAdapter()

        titleBarController.backHandler.observe(viewLifecycleOwner) {
            val activity = requireActivity()
            if (this.hasBluetoothPermission()) {
                (activity as MainActivity).onDeviceSetupClosed()
            } else {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        // The model is cleaned up here, not in onDestroyView, so it survives view recreation and
        // the non-null check in onResume reuses it.
        viewModel?.cleanup()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list lets go of the adapter, and the null tableAdapter makes the next refreshRows
        // build a fresh one.
        bindingRef.get()?.settingsList?.adapter = null
        tableAdapter = null
    }

    override fun onPause() {
        viewModel?.deactivate()
        viewModel?.unregisterObserver(createObserver())

        // A null activity counts as no configuration change, so the flag becomes true.
        stoppedWithoutConfigChange = !(activity?.isChangingConfigurations // If false then this pause was associated with a config change
            ?: false)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The model is created only once per fragment instance, or not at all if a subclass set
        // one through setViewModel.
        if (viewModel == null) {
            // An empty table id pops the whole back stack and skips observer registration and
            // activation.
            if (injectedTableId.isEmpty()) {
                activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                return
            }

            val model: TableViewModelIntf? = deviceId?.let {
                TableViewModelFactoryIntf.createDeviceSettingsTableViewModel(it)
            }

            viewModel = model ?: TableViewModelFactoryIntf.createTableViewModel(injectedTableId)
            // checkNotNull throws if the factory returned null.
            checkNotNull(viewModel).initialize()
        }

        viewModel?.let {
            it.registerObserver(createObserver())

            // The title bar is configured only when the model has a title.
            it.title?.let { title ->
                titleBarController.configurePage(
                    title,
                    injectedTableId,
                    this.isNotificationsHidden,
                    this.isSearchVisible,
                    this.isSubtitleVisible,
                    this.isHeaderVisible
                )
            }

            it.activate()
            refreshRows()
        }

        // The adapter is recreated on the first resume and after a pause that happened during a
        // configuration change.
        if (!stoppedWithoutConfigChange) {
            stoppedWithoutConfigChange = false
            rebuildAdapter()
        }

        if (needsRefresh) {
            showNotificationsFragment()
        }
    }

    /**
     * Return to the live feed view
     */
    fun returnToMain() {
        val activity = requireActivity()

        if (activity is MainActivity) {
            activity.popToDashboard()
        }
    }

    /**
     * Navigate to the provided activity
     * @param aClass The class to launch using an intent
     */
    fun navigateToActivity(aClass: Class<*>) {
        val activity = requireActivity()

        if (activity is IntentHandler) {
            val intent = Intent(activity, aClass)
            val durationMillis = resources.getInteger(android.R.integer.config_longAnimTime) + 150
            activity.handleIntent(intent, durationMillis)
            // After the intent is handed to the activity, the back stack returns to the dashboard.
            returnToMain()
        }
    }

    /**
     * Called on each onResume and onPause.
     */
    abstract fun createObserver(): TableViewModelObserverIntf

    /**
     * A null model gives an empty list, and without spacing only section and row items appear.
     * Example with spacing, an untitled first section of 2 rows and a titled second section of 1
     * row: title top spacing, untitled top spacing, section 1, row 0 of 2, row 1 of 2, titled
     * section spacing, section 2, row 0 of 1, bottom spacing, giving 9 items.
     */
    protected fun buildRows(): ArrayList<RowItem> {
        val rows = ArrayList<RowItem>()
        val vm = viewModel ?: return rows

        val spacing = vm.spacing

        spacing?.let {
            rows.add(SpacingItem(it.titleTopSpacing))
        }

        val sections = vm.sections
        if (!sections.isEmpty()) {
            // The Elvis branch runs only when the first section's title is null, and adds the
            // extra top spacing for an untitled start.
            sections[0].title ?: spacing?.let {
                rows.add(SpacingItem(it.noTitleTopSpacing))
            }
        }

        sections.forEachIndexed { position, section ->
            spacing?.let {
                // Add spacing before all sections except the top of the section list
                if (position != 0) {
                    if (section.title == null) {
                        rows.add(SpacingItem(it.noTitleTableSectionSpacing))
                    } else {
                        rows.add(SpacingItem(it.titleTableSectionSpacing))
                    }
                }
            }

            rows.add(SectionItem(section))

            val sectionRowsCount = section.rows.size
            for (j in 0 until sectionRowsCount) {
                // Each row gets its index within the section and the section's row count.
                rows.add(SettingsRowData(section.rows[j], j, section.rows.size))
            }
        }

        spacing?.let {
            rows.add(SpacingItem(it.bottomSpacing))
        }

        return rows
    }

    protected fun getTableAdapter() = tableAdapter

    protected fun getPermissionLauncher() = permissionLauncher

    protected fun getPermissionsChecker() = permissionsChecker

    protected fun getViewModel() = viewModel

    protected fun setPermissionsChecker(checker: AndroidPermissionsChecker) {
        permissionsChecker = checker
    }

    /**
     * Setting a model before onResume makes onResume skip the factory and use this one.
     */
    protected fun setViewModel(aViewModel: TableViewModelIntf?) {
        viewModel = aViewModel
    }

    companion object
}
