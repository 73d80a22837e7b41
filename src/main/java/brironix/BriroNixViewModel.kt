/*
 * Adapts a singleton page interface for data binding. activate installs the delegate and activates
 * the interface; deactivate does the reverse. Each LiveData is seeded from the page view state at
 * construction and re-posted from it when the page state changes. Adapter rows come from the
 * interface's vehicle states. A finished drag or a reorder sends the adapter's current rows back
 * as an edit result, while a cancelled drag reloads the rows. Scroll and navigation requests go to
 * a UI delegate that is held weakly.
 */
package brironix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.EditedVehicle
import com.garmin.android.apps.app.vm.VehicleEditResult
import com.garmin.android.apps.app.vm.BriroNixViewModelIntf
import com.garmin.android.apps.app.vm.BriroNixViewState
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

/**
 * Exposes the BriroNixViewModelIntf page state as LiveData for data binding, and forwards its
 * events and the list's drag events to the fragment.
 */
class BriroNixViewModel :
    ViewModel(),
    BriroNixDelegate.Callback,
    VehicleDragListener.DragCallback,
    VehicleListAdapter.ReorderListener {
    /**
     * Implemented by the fragment; every call comes from one of the callback overrides below.
     */
    interface BriroNixCallbacks {
        fun onScrollDown()

        fun onNavigateBack()

        fun onScrollUp()

        fun onScrollToBottom()
    }

    companion object {
        private val TAG = BriroNixViewModel::class.java.simpleName
    }

    /**
     * The !! throws NullPointerException during construction if no singleton exists. The property
     * initializers below read it, so it must stay declared first.
     */
    private val viewModelIntf = BriroNixViewModelIntf.getSingleton()!!

    /**
     * Passed to the interface in activate and cleared in deactivate; its Callback methods are the
     * overrides in this class.
     */
    private val delegate = BriroNixDelegate(this)
    /**
     * Weak because this view model outlives the fragment's view; each relay does nothing once the
     * reference is cleared.
     */
    private var uiRef: WeakReference<BriroNixCallbacks> = WeakReference(null)

    fun activate() {
        viewModelIntf.setDelegate(delegate)
        viewModelIntf.activate()
    }

    /**
     * Reverse order of activate: stop the interface first, then detach the delegate.
     */
    fun deactivate() {
        viewModelIntf.deactivate()
        viewModelIntf.clearDelegate()
    }

    /**
     * Called from the fragment's onCleanUp.
     */
    fun releaseViewModel() {
        viewModelIntf.cleanup()
    }

    private fun getPageViewState(): BriroNixViewState = viewModelIntf.pageViewState

    /**
     * setValue runs during construction, so these start with the current state before any change
     * callback arrives.
     */
    private val _navBarBackground = MutableLiveData<View>().apply { setValue(getPageViewState().navBarBackground) }
    private val _navBarTitle = MutableLiveData<Label>().apply { setValue(getPageViewState().navBarTitle) }
    private val _navBarCancelButton = MutableLiveData<TextButton>().apply { setValue(getPageViewState().navBarCancelButton) }
    private val _background = MutableLiveData<View>().apply { setValue(getPageViewState().background) }
    private val _featureDescriptionLabel = MutableLiveData<Label>().apply { setValue(getPageViewState().featureDescriptionLabel) }
    private val _featureInstructionsLabel = MutableLiveData<Label>().apply { setValue(getPageViewState().featureInstructionsLabel) }
    private val _addVehicleButton = MutableLiveData<TextButton>().apply { setValue(getPageViewState().addVehicleButton) }
    private val _addAnotherDeviceButton = MutableLiveData<TextButton>().apply { setValue(getPageViewState().addAnotherDeviceButton) }
    private val _saveEditButton = MutableLiveData<TextButton>().apply { setValue(getPageViewState().saveEditButton) }
    /**
     * The command LiveData are filled once here; refreshPageState never updates them.
     */
    private val cancelClickedCommand = MutableLiveData<VMCommandIntf>().apply { setValue(viewModelIntf.cancelClickedCommand) }
    private val renameVehicleClickedCommand = MutableLiveData<VMStringCommandIntf>().apply { setValue(viewModelIntf.renameVehicleClickedCommand) }
    private val deleteVehicleClickedCommand = MutableLiveData<VMStringCommandIntf>().apply { setValue(viewModelIntf.deleteVehicleClickedCommand) }
    private val _addVehicleClickedCommand = MutableLiveData<VMCommandIntf>().apply { setValue(viewModelIntf.addVehicleClickedCommand) }
    private val addAnotherDeviceClickedCommand =
        MutableLiveData<VMCommandIntf>().apply {
            setValue(
                viewModelIntf.addAnotherDeviceClickedCommand,
            )
        }
    private val _saveClickedCommand = MutableLiveData<VMCommandIntf>().apply { setValue(viewModelIntf.saveClickedCommand) }
    /**
     * The getters return the mutable LiveData itself, which the layout's data binding reads.
     */
    val navBarBackground: MutableLiveData<View> get() = _navBarBackground
    val navBarTitle: MutableLiveData<Label> get() = _navBarTitle
    val navBarCancelButton: MutableLiveData<TextButton> get() = _navBarCancelButton
    val background: MutableLiveData<View> get() = _background
    val featureDescriptionLabel: MutableLiveData<Label> get() = _featureDescriptionLabel
    val featureInstructionsLabel: MutableLiveData<Label> get() = _featureInstructionsLabel

    val addVehicleButton: MutableLiveData<TextButton> get() = _addVehicleButton

    val addAnotherDeviceButton: MutableLiveData<TextButton> get() = _addAnotherDeviceButton

    val saveEditButton: MutableLiveData<TextButton> get() = _saveEditButton

    fun getCancelClickedCommand(): MutableLiveData<VMCommandIntf> = cancelClickedCommand

    val addVehicleClickedCommand: MutableLiveData<VMCommandIntf> get() = _addVehicleClickedCommand

    fun getAddAnotherDeviceClickedCommand(): MutableLiveData<VMCommandIntf> = addAnotherDeviceClickedCommand

    val saveClickedCommand: MutableLiveData<VMCommandIntf> get() = _saveClickedCommand

    /**
     * Passed again on every setItems call so rebuilt rows keep the same drag listener.
     */
    private val itemDelegate = VehicleDragListener(this)

    /**
     * Built from the vehicle states present at construction; setCallback routes onOrderChanged
     * back to this object.
     */
    val vehicleAdapter =
        VehicleListAdapter.create(viewModelIntf.vehicleViewStates, itemDelegate).apply {
            setCallback(this@BriroNixViewModel)
        }

    /**
     * Read fresh from the page state on each access, not cached in LiveData; the fragment reads it
     * once when it sets the scrollbar color.
     */
    val scrollBarThumb: View get() = getPageViewState().scrollBarThumb

    fun setUiDelegate(aUIAccessIntf: BriroNixCallbacks) {
        uiRef = WeakReference(aUIAccessIntf)
    }

    override fun onPageViewStateChanged() {
        refreshPageState()
    }

    override fun onVehiclesChanged() {
        // Replaces the adapter's rows with the interface's current list.
        vehicleAdapter.setItems(viewModelIntf.vehicleViewStates, itemDelegate)
    }

    /**
     * Both a finished drag and an order change send the adapter's current order back to the
     * interface.
     */
    override fun onDragCompleted() {
        submitEdits()
    }

    override fun onDragCancelled() {
        // Reloading from the interface discards any reordering that was only shown locally during
        // the drag.
        vehicleAdapter.setItems(viewModelIntf.vehicleViewStates, itemDelegate)
    }

    override fun onOrderChanged() {
        submitEdits()
    }

    override fun onNearBottomEdge() {
        // Edge callbacks during a drag step the fragment's scroll view by one increment.
        uiRef.get()?.apply { onScrollDown() }
    }

    override fun onNearTopEdge() {
        uiRef.get()?.apply { onScrollUp() }
    }

    override fun onTransitionBack() {
        uiRef.get()?.apply { onNavigateBack() }
    }

    override fun onScrollToBottom() {
        uiRef.get()?.apply { onScrollToBottom() }
    }

    private fun submitEdits() {
        // filterIsInstance keeps only vehicle rows in adapter order, so the sent list follows the
        // displayed order. An adapter with no vehicle rows still sends an empty result.
        val edits = vehicleAdapter.getViewModels()
            .filterIsInstance<VehicleItemViewModel>()
            .mapTo(ArrayList()) { vehicle ->
                EditedVehicle(vehicle.id, vehicle.titleText, vehicle.deviceNames)
            }

        viewModelIntf.vehicleEditResult(VehicleEditResult(edits))
    }

    private fun refreshPageState() {
        val viewState = getPageViewState()
        // postValue can be called from any thread; each LiveData receives its new value on the
        // main thread later.
        _navBarBackground.postValue(viewState.navBarBackground)
        _navBarTitle.postValue(viewState.navBarTitle)
        _navBarCancelButton.postValue(viewState.navBarCancelButton)
        _background.postValue(viewState.background)
        _featureDescriptionLabel.postValue(viewState.featureDescriptionLabel)
        _featureInstructionsLabel.postValue(viewState.featureInstructionsLabel)
        _addVehicleButton.postValue(viewState.addVehicleButton)
        _addAnotherDeviceButton.postValue(viewState.addAnotherDeviceButton)
        _saveEditButton.postValue(viewState.saveEditButton)
    }
}
