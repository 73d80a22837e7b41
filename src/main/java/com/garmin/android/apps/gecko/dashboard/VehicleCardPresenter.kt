/*
 * Exposes one vehicle's card state from the shared drive-status view model as LiveData for views
 * to observe, and sends card clicks back to that view model as commands. Initial values are read
 * from the view model by vehicleId while the properties initialise. Later refreshes come through
 * the delegate registered in init: its onViewStateChanged callback re-posts every value and
 * refreshes the status card adapter. The capability button LiveData are private and reach views
 * only through bindCapabilityButtons, which pairs each one with a button group binding and the
 * matching view model command.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.dashboard.cards.DeviceIdListener
import app.dashboard.cards.PermissionCardCallbacks
import app.dashboard.cards.VehicleCapabilityButtonBinder
import app.databinding.ButtonGroupBinding
import com.garmin.android.apps.app.vm.DriveStatusCardsViewModelIntf
import com.garmin.android.apps.app.vm.StatusCardViewState
import com.garmin.android.apps.app.vm.VehicleCapability
import com.garmin.android.apps.app.vm.VehicleCapabilityButton
import com.garmin.android.apps.app.vm.VehicleCardViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

/**
 * Presenter to provide data (resolved view states) suitable for binding against views representing a vehicle card.
 * @param vehicleId is the vehicle ID associated with this card.
 */
internal class VehicleCardPresenter(val vehicleId: String) : 
    VehicleCardDelegate.VehicleCardCallback {

    /**
     * Shared view model for this data presenter.
     */
    private val viewModel = DriveStatusCardsViewModelIntf.getSingleton()!!
    /**
     * Registered with the view model in init; the delegate gets this presenter as its callback,
     * which is how onViewStateChanged is reached.
     */
    private var vehicleCardDelegate = VehicleCardDelegate(vehicleId = vehicleId, aCallback = this)

    // Callbacks being called by card buttons. This code will forward these to the view model.
    private val cardButtonListener =
        object : PermissionCardCallbacks {
            // Permission callbacks map onto the view model's per-card commands by identifier:
            // granted runs the left button command, denied runs the detail button command and
            // rationale runs the right button command; a null command makes the call do nothing.
            override fun onPermissionGranted(aIdentifier: String) {
                viewModel.getLeftButtonCommandForCardWithIdentifier(aIdentifier)?.execute()
            }

            override fun onPermissionDenied(aIdentifier: String) {
                viewModel.getDetailButtonCommandForCardWithIdentifier(aIdentifier)?.execute()
            }

            override fun onPermissionRationale(aIdentifier: String) {
                viewModel.getRightButtonCommandForCardWithIdentifier(aIdentifier)?.execute()
            }

            // A permissions request carries no identifier, so it runs the view model's device
            // chevron command instead.
            override fun onPermissionsRequested() {
                viewModel.deviceChevronButtonClickedCommand?.execute()
            }
        }

    private val rowSelectionListener =
        object : DeviceIdListener {
            override fun accept(aDeviceId: String) {
                // Passes the selected row's device id as the argument of the row selection
                // command; nothing happens if that command is null.
                viewModel.rowSelectionCommand?.execute(aDeviceId)
            }
        }
    /**
     * Starts empty; updateCameraStatusCards fills it with at most one card, the vehicle's camera
     * status card.
     */
    val statusCardAdapter = StatusCardAdapter.create(
        aCallbackIntf = cardButtonListener,
        aDeviceStatusCardCallback = rowSelectionListener,
        aItems = emptyList()
    )


    // ------------------------------
    // Data to bind

    val backgroundLiveData =
        MutableLiveData<View>().apply {
            // vehicleCardViewState is declared further down, but it is a getter with no backing
            // field, so reading it here already works, and each read asks the view model again.
            // setValue delivers at once but needs the main thread.
            setValue(vehicleCardViewState?.background)
        }

    val titleLiveData =
        MutableLiveData<Label>().apply {
            setValue(vehicleCardViewState?.title)
        }

    val statusIconsLiveData =
        MutableLiveData<ArrayList<ImageView>?>().apply {
            setValue(vehicleCardViewState?.statusIcons)
        }

    val chevronLiveData =
        MutableLiveData<ImageView>().apply {
            setValue(vehicleCardViewState?.chevronButton)
        }


    /**
     * The view model's current view state for this vehicle.
     */
    private val vehicleCardViewState: VehicleCardViewState?
        get() = viewModel.getVehicleViewState(vehicleId)

    private val locateVehicleButtonLiveData = MutableLiveData<VehicleCapabilityButton>().apply {
        setValue(vehicleCardViewState?.locateVehicleButton)
    }
    private val saveClipButtonLiveData = MutableLiveData<VehicleCapabilityButton>().apply {
        setValue(vehicleCardViewState?.saveClipButton)
    }
    private val liveFeedButtonLiveData = MutableLiveData<VehicleCapabilityButton>().apply {
        setValue(vehicleCardViewState?.liveFeedButton)
    }
    private val reviewFootageButtonLiveData = MutableLiveData<VehicleCapabilityButton>().apply {
        setValue(vehicleCardViewState?.reviewFootageButton)
    }
    private val toggleAudioRecordingButtonLiveData = MutableLiveData<VehicleCapabilityButton>().apply {
        setValue(vehicleCardViewState?.toggleAudioRecordingButton)
    }

    val cameraStatusVisibilityLiveData =
        MutableLiveData<Int>().apply {
            // A view state with a camera status card gives VISIBLE; a null card or a null view
            // state gives GONE.
            setValue(if (vehicleCardViewState?.cameraStatusCard != null) android.view.View.VISIBLE else android.view.View.GONE)
        }

    /**
     * Keeps track of the click callback for the vehicle chevron.
     */
    val vehicleChevronCommandLiveData = MutableLiveData<VMStringCommandIntf?>().apply {
        // Set only here; updateLiveData does not refresh it, so it keeps the command the view
        // model held when this presenter was built.
        setValue(viewModel.vehicleChevronButtonClickedCommand)
    }


    /**
     * Kotlin runs initializers and init blocks in textual order, so every LiveData and the adapter
     * already exist when the updates below run.
     */
    init {
        // Listener for handling all things granular to vehicle card
        viewModel.setVehicleCardDelegate(vehicleCardDelegate)

        updateLiveData()
        updateCameraStatusCards()
    }

    /**
     * Updates the status card adapter with the camera status card of the current VehicleCardViewState.
     */
    private fun updateCameraStatusCards() {
        val vehicleStatusCard = vehicleCardViewState?.cameraStatusCard

        // With no camera status card, the adapter is left untouched and keeps any card set
        // earlier; hiding that card relies on cameraStatusVisibilityLiveData becoming GONE.
        if (vehicleStatusCard != null) {
            val cameraStatusCards = ArrayList<StatusCardViewState>()
            cameraStatusCards.add(vehicleStatusCard)

            statusCardAdapter.setStatusCards(cameraStatusCards)
        }
    }

    /**
     * Updates the live data, based on the view model's current view state.
     */
    private fun updateLiveData() {
        // Reads the view state once, so every posted value comes from one snapshot; a null state
        // posts null for each field and GONE for the camera status. postValue delivers on the main
        // thread later, and if several posts come before delivery, only the last value reaches
        // observers.
        viewModel.getVehicleViewState(vehicleId).let { vehicleViewState ->
            backgroundLiveData.postValue(vehicleViewState?.background)

            titleLiveData.postValue(vehicleViewState?.title)
            statusIconsLiveData.postValue(vehicleViewState?.statusIcons)
            chevronLiveData.postValue(vehicleViewState?.chevronButton)
            locateVehicleButtonLiveData.postValue(vehicleViewState?.locateVehicleButton)
            saveClipButtonLiveData.postValue(vehicleViewState?.saveClipButton)
            liveFeedButtonLiveData.postValue(vehicleViewState?.liveFeedButton)
            reviewFootageButtonLiveData.postValue(vehicleViewState?.reviewFootageButton)
            toggleAudioRecordingButtonLiveData.postValue(vehicleViewState?.toggleAudioRecordingButton)

            cameraStatusVisibilityLiveData.postValue(if (vehicleViewState?.cameraStatusCard != null) android.view.View.VISIBLE else android.view.View.GONE)
        }
    }

    // ------------------------------
    // VehicleCardDelegate Listener callbacks

    override fun onViewStateChanged() {
        updateLiveData()
        updateCameraStatusCards()
    }

    /**
     * Binds the vehicle capability button live data objects, along with the view model's capability
     * clicked commands, to the given button group bindings through [VehicleCapabilityButtonBinder].
     */
    fun bindCapabilityButtons(
        lifecycleOwner: LifecycleOwner?,
        locateVehicleBinding: ButtonGroupBinding?,
        saveClipBinding: ButtonGroupBinding?,
        liveFeedBinding: ButtonGroupBinding?,
        reviewFootageBinding: ButtonGroupBinding?,
        toggleAudioRecordingBinding: ButtonGroupBinding?
    ) {
        // Without a lifecycle owner nothing is bound, and a null binding skips only its own
        // button. Each binder gets the matching LiveData, the clicked command for this vehicleId
        // and capability, fetched once per call, and the owner; this presenter does not keep the
        // binder.
        lifecycleOwner?.let { lifecycleOwnerRef ->
            locateVehicleBinding?.let {
                VehicleCapabilityButtonBinder(
                    it,
                    locateVehicleButtonLiveData,
                    viewModel.getVehicleCapabilityClickedCommand(
                        vehicleId,
                        VehicleCapability.LOCATEVEHICLE
                    ),
                    lifecycleOwnerRef
                )
            }
            // Each binding must be paired with the LiveData and VehicleCapability of the same
            // name, or a button would show one capability's state and run another's command.
            saveClipBinding?.let {
                VehicleCapabilityButtonBinder(
                    it,
                    saveClipButtonLiveData,
                    viewModel.getVehicleCapabilityClickedCommand(
                        vehicleId,
                        VehicleCapability.SAVECLIP
                    ),
                    lifecycleOwnerRef
                )
            }
            liveFeedBinding?.let {
                VehicleCapabilityButtonBinder(
                    it,
                    liveFeedButtonLiveData,
                    viewModel.getVehicleCapabilityClickedCommand(
                        vehicleId,
                        VehicleCapability.LIVEFEED
                    ),
                    lifecycleOwnerRef
                )
            }
            reviewFootageBinding?.let {
                VehicleCapabilityButtonBinder(
                    it,
                    reviewFootageButtonLiveData,
                    viewModel.getVehicleCapabilityClickedCommand(
                        vehicleId,
                        VehicleCapability.REVIEWFOOTAGE
                    ),
                    lifecycleOwnerRef
                )
            }
            toggleAudioRecordingBinding?.let {
                VehicleCapabilityButtonBinder(
                    it,
                    toggleAudioRecordingButtonLiveData,
                    viewModel.getVehicleCapabilityClickedCommand(
                        vehicleId,
                        VehicleCapability.TOGGLEAUDIORECORDING
                    ),
                    lifecycleOwnerRef
                )
            }
        }
    }
}
