/*
 * Runs the camera-setup onboarding screen: it inflates a data-bound layout that shows the camera
 * setup and disclaimer view models, drives a live preview controller through the lifecycle, shows
 * friendly-name choices in an adaptive dialog, and lists the ASR locale settings in a
 * RecyclerView. In onResume it creates or reuses the preview controller, passes it and the
 * fragment arguments to the view model and activates everything. onPause undoes those steps in
 * reverse. The ASR table view model is created once and is active and observed only while the
 * fragment is resumed. The list is redrawn only by calls to setupAdapter.
 */
package com.garmin.android.apps.gecko.onboarding

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.spkvm.TableViewModelFactoryIntf
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentCameraSetupBinding
import com.garmin.android.apps.gecko.main.BaseFragment
import com.garmin.android.apps.gecko.media.DisclaimerVM
import com.garmin.android.lib.network.ForgetNetworkUtils
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.TableRow
import com.garmin.android.lib.userinterface.TableViewModelIntf
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment
import com.garmin.android.lib.userinterface.settings.SettingsAdapter
import com.garmin.android.lib.userinterface.settings.SettingsGeneralItem
import com.garmin.android.lib.userinterface.settings.SettingsItemCallbackIntf
import com.garmin.android.lib.userinterface.settings.SettingsRowItem
import com.garmin.android.lib.userinterface.settings.SettingsSectionItem
import com.garmin.android.lib.video.livepreview.LivePreviewController
import java.io.IOException

/**
 * The view model can reach this fragment through UIAccessIntf only between onResume and onPause,
 * because setUIAccessIntf(this) and setUIAccessIntf(null) bracket that span.
 */
class CameraSetupFragment : BaseFragment(), CameraSetupVM.UIAccessIntf, OnboardingStateView,
                            FriendlyNameSelectionDialogInteractor.CallbackIntf {
    private val mViewModel: CameraSetupVM by viewModels()

    // Disclaimer
    private val mDisclaimerViewModel: DisclaimerVM by viewModels()

    // The binding support member:
    private lateinit var mBinding: FragmentCameraSetupBinding

    /**
     * Survives a pause caused by a configuration change and is then re-attached to the new view in
     * onResume. It is nulled only after a successful close on a real pause.
     */
    private var mLivePreviewController: LivePreviewController? = null

    private var mAdaptiveDialogFragment: AdaptiveDialogFragment? = null
    /**
     * Cleared by dismissFragment, which runs before each new dialog, on each pause and after a
     * choice is pressed.
     */
    private var mInteractor: FriendlyNameSelectionDialogInteractor? = null

    /**
     * Created on the first resume and reused on later resumes.
     */
    private var mAsrTableViewModelIntf: TableViewModelIntf? = null
    private var mAsrTableViewSettingsAdapter: SettingsAdapter? = null

    override fun onCreateView(aInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DataBindingUtil.inflate(aInflater, R.layout.fragment_camera_setup, container, false)

        // Because lifecycleOwner is the view lifecycle, the layout observes LiveData only while
        // this view exists.
        mBinding.cameraSetupVM = mViewModel
        mBinding.disclaimerVM = mDisclaimerViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner

        // Keep the player across configuration changes
        mBinding.livePreviewStreamview.setRetainPlayerAcrossConfigurationChanges(true)
        mBinding.livePreviewStreamview.setStreamPlayerProviderIntf(StreamPlayerProvider())

        // On a first creation the table view model is still null, so this sets an empty list.
        // onResume rebuilds the list once the table exists.
        setupAdapter()

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Reusing the controller and only swapping its video view keeps the player that was
        // retained across a configuration change.
        if (mLivePreviewController == null) {
            mLivePreviewController = LivePreviewController(mBinding.livePreviewStreamview)
        } else {
            mLivePreviewController!!.setVideoView(mBinding.livePreviewStreamview)
        }
        mLivePreviewController!!.onResume()
        mLivePreviewController!!.setActivity(activity ?: throw NullPointerException())

        mViewModel.setUIAccessIntf(this)
        mViewModel.setLivePreviewController(mLivePreviewController)
        // May be null, because newInstance accepts a null device id and stores it as given.
        val deviceId = requireArguments().getString(DEVICE_ID)
        // null when the argument was not provided
        val skipLivePreview =
            if (requireArguments().containsKey(SKIP_LIVE_PREVIEW)) {
                requireArguments().getBoolean(SKIP_LIVE_PREVIEW)
            } else {
                null
            }
        mViewModel.setDeviceId(deviceId)
        mViewModel.setSkipLivePreview(skipLivePreview)
        // Called after all setters, so the view model already holds the controller, device id and
        // flag when it activates.
        mViewModel.activate()
        mDisclaimerViewModel.onResume()

        // ASR Table View Model and adapter
        if (mAsrTableViewModelIntf == null) {
            mAsrTableViewModelIntf = TableViewModelFactoryIntf.createTableViewModel("settings-asrlocale")
        }

        mAsrTableViewModelIntf?.activate()
        mAsrTableViewModelIntf?.registerObserver(mAsrTableViewModelObserver)

        // Rebuilds the list now that the table view model exists and is active.
        setupAdapter()
    }

    override fun onPause() {
        // Closes any open name dialog before the view model is detached.
        dismissFragment()
        mViewModel.setUIAccessIntf(null)
        mViewModel.deactivate()
        // If the activity is gone, this counts as a real teardown and the controller is released.
        val isChangingConfiguration = activity?.isChangingConfigurations() ?: false
        mLivePreviewController?.onPause(isChangingConfiguration)
        // Release graphics if Activity is being finished, not if just being rebuilt due to configuration change.
        if (!isChangingConfiguration) {
            // Detached from the view model before closing, so the view model is not left holding a
            // closed controller.
            mViewModel.setLivePreviewController(null)
            // This will free up native resources.
            try {
                mLivePreviewController?.close()
                // Reached only when close succeeds. On an IOException the reference stays, and the
                // next onResume re-attaches a view to it.
                mLivePreviewController = null
            } catch (e: IOException) {
            }
        }

        mAsrTableViewModelIntf?.deactivate()
        mAsrTableViewModelIntf?.unregisterObserver(mAsrTableViewModelObserver)

        mDisclaimerViewModel.onPause()
        super.onPause()
    }

    override fun onCleanUp() {
        mLivePreviewController?.onDestroyView()

        mViewModel.onCleanUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOpenDeviceWiFiSetting(aSSID: String, aDeviceName: String) {
        ForgetNetworkUtils.openWiFiSettingsWithForgetNetworkToast(aSSID, aDeviceName)
    }

    override fun onLocationServicesDisabled() {
        val intent = Intent(activity, EnableSystemAccessActivity::class.java)
        intent.putExtra("acquire_location_services", true)
        // The activity is started with request code 0.
        startActivityForResult(intent, 0, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
    }

    override fun cameraSetupDismiss() {
        try {
            // requireActivity throws IllegalStateException when the fragment is detached, and that
            // case is ignored.
            requireActivity().onBackPressed()
        } catch (e: IllegalStateException) {
        }
    }

    override fun isRoot(): Boolean {
        return true
    }

    override fun showNameOptions(aNameOptions: ArrayList<FriendlyNameOption>) {
        // Any earlier dialog is dismissed first, so at most one name dialog is shown at a time.
        dismissFragment()
        mInteractor = FriendlyNameSelectionDialogInteractor(this, aNameOptions)

        // Unwrap just once
        mInteractor?.let {
            mAdaptiveDialogFragment = AdaptiveDialogFragment.newInstance(it, AdaptiveDialogFragment.TAG)
        } ?: throw NullPointerException()


        // When the fragment is not added, the dialog is built but not shown.
        if (isAdded) {
            mAdaptiveDialogFragment?.show(parentFragmentManager, AdaptiveDialogFragment.TAG)
        }
    }

    /**
     * The pressed index is passed on unchanged, even if it is null, and then the dialog is closed.
     */
    override fun itemPressed(integer: Int?) {
        mViewModel.friendlyNameOptionPressed(integer)
        dismissFragment()
    }

    private fun dismissFragment() {
        if (isAdded) {
            AdaptiveDialogFragment.dismissIfNecessary(parentFragmentManager)
        }

        mInteractor = null
    }

    /**
     * Turns the table into flat list items. For example, sections [title "", rows a, b] and [title
     * "X", row c] give a(0 of 2), b(1 of 2), header X, c(0 of 1). The first section gets a header
     * only when its title is non-empty, and every later section always gets one. A null table
     * gives an empty list.
     */
    private fun getMenuItems(): ArrayList<SettingsGeneralItem> {
        var lRowIndex: Int
        var lSectionIndex = 0
        val lMenuItems = ArrayList<SettingsGeneralItem>()
        val lTableViewModel = mAsrTableViewModelIntf

        if (lTableViewModel != null) {
            for (section in lTableViewModel.sections) {
                if (lSectionIndex > 0 || (section.title != null && section.title.isNotEmpty())) {
                    lMenuItems += SettingsSectionItem(section)
                }
                lRowIndex = 0
                for (row in section.rows) {
                    lMenuItems += SettingsRowItem(row, lRowIndex, section.rows.size)
                    lRowIndex++
                }
                lSectionIndex++
            }
        }
        return lMenuItems
    }

    private fun setupAdapter() {
        // Builds a new adapter from the current table contents on every call, replacing the
        // previous one.
        mAsrTableViewSettingsAdapter = SettingsAdapter.newInstance(
            context,
            mAsrTableViewCallback,
            109,
            136,
            R.layout.settings_row_item,
            R.layout.settings_section_item,
            getMenuItems()
        )
        val adapter: RecyclerView = mBinding.asrOptionsList
        adapter.adapter = mAsrTableViewSettingsAdapter
    }

    private val mAsrTableViewCallback: SettingsItemCallbackIntf = object : SettingsItemCallbackIntf {
        // After rowSelected, the whole adapter is rebuilt so the new selection is shown. The
        // rebuild also happens when row is null.
        override fun ItemClicked(row: TableRow?) {
            if (row != null) {
                mAsrTableViewModelIntf?.rowSelected(row)
            }
            setupAdapter()
        }

        override fun RowAccessoryToggled(row: TableRow) {}
        override fun SliderValueChanged(row: TableRow, value: Float) {}
    }

    /**
     * Every callback is ignored, so table changes reach the list only through the setupAdapter
     * calls in onResume and ItemClicked.
     */
    private val mAsrTableViewModelObserver: TableViewModelObserverIntf = object : TableViewModelObserverIntf() {
        override fun showTable(tableViewToShowModel: TableViewModelIntf?, aTableId: String) {}
        override fun reloadData() {}
        override fun showDialog(
            aAlert: AlertDialog,
            aAlertActionViewItems: ArrayList<Int>
        ) {
        }

        override fun showToast(aString: String) {}
        override fun performAction(aId: String) {}
        override fun performActionWithParameter(aId: String, value: Long) {}
    }

    companion object {
        private const val DEVICE_ID = "DEVICE_ID"
        private const val SKIP_LIVE_PREVIEW = "SKIP_LIVE_PREVIEW"

        @JvmStatic
        fun newInstance(deviceId: String?, skipLivePreview: Boolean?): CameraSetupFragment {
            val fragment = CameraSetupFragment()
            val arguments = Bundle()
            // The key is left out when skipLivePreview is null, which is how onResume tells "not
            // given" apart from false.
            if (skipLivePreview != null) {
                arguments.putBoolean(SKIP_LIVE_PREVIEW, skipLivePreview)
            }
            arguments.putString(DEVICE_ID, deviceId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
