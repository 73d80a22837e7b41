/*
 * Runs an onboarding screen that shows a camera live preview above a settings table, and serves as
 * the setup view model's listener for permission requests, friendly-name choices, location prompts
 * and Wi-Fi settings. On resume it creates or rebinds the preview controller, gives it and itself
 * to the setup view model, passes on the device id and optional skip flag from the arguments, then
 * activates both models and registers the table observer. On pause it undoes these steps in
 * roughly reverse order. The table observer's reloadData rebuilds the rows from the table sections
 * and either creates the adapter or refreshes it in place.
 */
package com.garmin.android.apps.gecko.onboarding

import android.app.ActivityOptions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dialog2.MessageDialogFragment
import app.databinding.CameraSetupBinding
import app.footage.DisclaimerViewModel
import app.startup.EnableSystemAccessContract
import app.startup.launchEnableSystemAccess
import app.table.RowItem
import app.table.RowListener
import app.table.SectionItem
import app.table.SettingsRowData
import app.table.TableRowAdapter
import com.garmin.android.apps.app.spkvm.TableViewModelFactoryIntf
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.network.ForgetWifiHelper
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.TableRow
import com.garmin.android.lib.userinterface.TableViewModelIntf
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf
import com.garmin.android.lib.video.livepreview.StreamPreviewController
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Onboarding screen showing the camera live preview together with the "onboarding-asrlocale" settings table.
 */
class AsrLocaleFragment : BaseGeckoFragment(),
	CameraSetupOnboardingViewModel.CameraSetupListener,
	BackPressHandler,
	FriendlyNameSelectionInteractor.FriendlyNameCallback,
	BackHandler {
	companion object {
		@JvmStatic
		fun newInstance(aDeviceId: String?, aSkipLivePreview: Boolean?): AsrLocaleFragment {
			val instance = AsrLocaleFragment()
			val b = Bundle()
			// The skip flag is stored only when non-null, so onResume can tell an absent value
			// (passed on as null) from false.
			aSkipLivePreview?.let { b.putBoolean("SKIP_LIVE_PREVIEW", aSkipLivePreview) }
			b.putString("DEVICE_ID", aDeviceId)
			instance.arguments = b

			return instance
		}
	}

	private val viewModel by viewModels<CameraSetupOnboardingViewModel>()
	private val previewViewModel by viewModels<DisclaimerViewModel>()
	/**
	 * Registered as a property initializer because the Activity Result API requires registration
	 * before the fragment is started; the result goes straight to the setup view model.
	 */
	private val permissionLauncher =
		registerForActivityResult(EnableSystemAccessContract()) { granted ->
			viewModel.onWiFiPermissionResult(granted)
		}

	private var livePreviewPlayer: StreamPreviewController? = null
	private var nameOptionsDialog: MessageDialogFragment? = null
	private var nameOptionsAdapter: FriendlyNameSelectionInteractor? = null
	private var tableViewModel: TableViewModelIntf? = null
	private var settingsAdapter: TableRowAdapter? = null
	/**
	 * Held weakly and read with get(), so each use of the binding is skipped through the null-safe
	 * calls once it is gone.
	 */
	private var bindingRef = WeakReference<CameraSetupBinding>(null)

	private val rowListener = object : RowListener {
		override fun onRowClicked(tableRow: TableRow?) {}

		override fun onSliderChanged(tableRow: TableRow?, v: Float) {}

		// Only accessory toggles reach the table view model; clicks and slider changes are
		// ignored.
		override fun onAccessoryToggled(tableRow: TableRow?) {
			tableRow?.let { row -> tableViewModel?.rowSelected(row) }
		}
	}

	private val tableObserver = object : TableViewModelObserverIntf() {
		override fun showTable(tableViewModel: TableViewModelIntf?, aTableId: String) {}
		override fun showDialog(
			aAlert: AlertDialog,
			aAlertActionViewItems: ArrayList<Int>,
		) {
		}

		override fun showToast(aString: String) {}
		// With no adapter yet, one is built and attached; otherwise its items are replaced and a
		// full data change is signalled.
		override fun reloadData() {
			if (settingsAdapter == null) {
				refreshAdapter()
			} else {
				settingsAdapter?.setItems(context, buildRows())
				settingsAdapter?.notifyDataSetChanged()
			}
		}

		override fun performAction(aId: String) {}
		override fun performActionWithParameter(aId: String, param: Long) {}
	}

	/**
	 * Flattens sections into adapter items: a header item is added for every section after the
	 * first, and for the first only when its title exists but is not visible. Example: sections A
	 * (visible title, 3 rows) and B (2 rows) give A rows 0/3, 1/3, 2/3, header B, B rows 0/2, 1/2.
	 */
	private fun buildRows(): ArrayList<RowItem> {
		val rowItems: ArrayList<RowItem> = ArrayList()
		tableViewModel?.sections?.let { sections ->
			var i = 0
			for (section in sections) {
				val title = section.title

				if ((i > 0) || (title != null && !title.isVisible)) {
					rowItems.add(SectionItem(section))
				}

				run {
					val size = section.rows.size
					var j = 0
					section.rows.forEach {
						// j++ is post-increment, so each row's index within its section starts at
						// 0.
						rowItems.add(SettingsRowData(it, j++, size))
					}
				}

				i++
			}
		}

		return rowItems
	}

	private fun refreshAdapter() {
		// Builds a fresh adapter on every call, replacing the previous one, and attaches it only
		// if the binding is still reachable.
		settingsAdapter = TableRowAdapter.create(
			context,
			rowListener,
			142,
			28,
			R.layout.settings_row_item,
			R.layout.settings_section_item,
			R.layout.settings_spacing_item,
			buildRows()
		)

		bindingRef.get()?.optionList?.adapter = settingsAdapter
	}

	private fun dismissNameDialog() {
		// The parent fragment manager is only reached while attached, since it throws otherwise;
		// the interactor reference is cleared either way.
		if (isAdded) {
			MessageDialogFragment.dismissDialog(getParentFragmentManager())
		}
		nameOptionsAdapter = null
	}

	override fun onDismiss() {
		// Go backwards to the calling fragment
		try {
			// requireActivity throws IllegalStateException when detached; catching it makes a late
			// dismiss do nothing.
			requireActivity().onBackPressedDispatcher.onBackPressed()
		} catch (_: IllegalStateException) {
		}
	}

	override fun handleBackPress(): Boolean {
		// Always reports the back press as handled.
		return true
	}

	override fun onRequestWiFiPermission() {
		permissionLauncher.launchEnableSystemAccess()
	}

	override fun onNameSelected(aIndex: Int?) {
		viewModel.selectFriendlyNameOption(aIndex)
		dismissNameDialog()
	}

	override fun onNameOptionsReady(aNameOptions: ArrayList<FriendlyNameOption>) {
		// Dismiss any previous options dialog
		dismissNameDialog()

		nameOptionsAdapter = FriendlyNameSelectionInteractor(this, aNameOptions)
		// The dialog is built even when detached, but shown only while attached.
		nameOptionsDialog =
			MessageDialogFragment.newInstance(
				nameOptionsAdapter!!,
				MessageDialogFragment.TAG
			)
		if (isAdded) {
			nameOptionsDialog?.show(
				getParentFragmentManager(),
				MessageDialogFragment.TAG
			)
		}
	}

	override fun onLocationServicesDisabled() {
		startActivity(
			EnableSystemAccessActivity.createIntent(requireActivity(), false, true, true, false),
			ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
		)
	}

	override fun onOpenDeviceWiFiSettings(aSSID: String, aDeviceName: String) {
		ForgetWifiHelper.forgetWifiAndOpenSettings(aSSID, aDeviceName)
	}

	override fun consumeBackPress() = viewModel.handleBackPressed()

	override fun onCreateView(
		aInflater: LayoutInflater,
		aContainer: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val binding = CameraSetupBinding.inflate(aInflater, aContainer, false).apply {
			viewModel = this@AsrLocaleFragment.viewModel
			setupModel = previewViewModel
			lifecycleOwner = viewLifecycleOwner

			// Keeping the player across configuration changes pairs with onPause keeping the
			// controller when the activity is changing configuration.
			streamView.setRetainPlayerAcrossConfigurationChanges(true)
			streamView.setStreamPlayerProviderIntf(StreamPlayerCreator())
		}

		bindingRef = WeakReference(binding)

		// On first creation the table view model does not exist yet, so the list starts empty
		// until onResume fills it.
		refreshAdapter()

		return binding.root
	}

	override fun onPause() {
		// Detach and dismiss dialogs
		dismissNameDialog()

		viewModel.setListener(null)

		viewModel.deactivate()

		// True during a configuration change: the preview stays enabled and the controller is kept
		// for onResume to rebind; otherwise preview is disabled, the controller is detached from
		// the view model and closed.
		val backgrounded =
			activity?.isChangingConfigurations ?: false
		livePreviewPlayer?.setPreviewEnabled(backgrounded)
		if (!backgrounded) {
			viewModel.setLivePreviewController(null)
			try {
				livePreviewPlayer?.close()
				livePreviewPlayer = null
			} catch (_: IOException) {
			}
		}

		tableViewModel?.deactivate()
		// Unregistering stops reloadData from rebuilding rows while paused.
		tableViewModel?.unregisterObserver(tableObserver)

		previewViewModel.stopObserving()

		super.onPause()
	}

	override fun onResume() {
		super.onResume()

		if (livePreviewPlayer == null) {
			livePreviewPlayer = StreamPreviewController(bindingRef.get()?.streamView)
		} else {
			// A kept controller is pointed at the current view instead of being recreated.
			livePreviewPlayer?.setView(bindingRef.get()?.streamView)
		}
		livePreviewPlayer?.syncStateFromPlayer()
		// Update the activity reference
		livePreviewPlayer?.setActivity(requireActivity())

		viewModel.setListener(this)
		viewModel.setLivePreviewController(livePreviewPlayer)

		val deviceId = requireArguments().getString("DEVICE_ID")
		@Suppress("DEPRECATION") val skipLivePreview: Boolean? = if (requireArguments().containsKey(
				"SKIP_LIVE_PREVIEW"
			)
		) requireArguments().getBoolean("SKIP_LIVE_PREVIEW") else null
		viewModel.setDeviceId(deviceId)
		viewModel.setSkipLivePreview(skipLivePreview)
		viewModel.activate()
		previewViewModel.startObserving()

		// The table model is created and initialized once per fragment instance; later resumes
		// only activate it.
		if (tableViewModel == null) {
			tableViewModel = TableViewModelFactoryIntf.createTableViewModel("onboarding-asrlocale")
			tableViewModel?.initialize()
		}
		tableViewModel?.activate()
		tableViewModel?.registerObserver(tableObserver)

		// Rebuilds the adapter with the current rows now that the table model is active.
		refreshAdapter()
	}

	override fun onCleanUp() {
		// Refreshes the preview view, then closes the setup view model.
		livePreviewPlayer?.refreshView()
		viewModel.close()
	}
}
