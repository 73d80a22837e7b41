/*
 * Builds the bindable state for one vehicle card from a VehicleViewState. Each LiveData is seeded
 * once at construction and is never refreshed here, so a changed state needs a new instance;
 * VehicleListAdapter.setItems creates these. The card also owns its DeviceListAdapter, wired to
 * the shared drag listener, and exposes the rename and delete commands from the view-model
 * singleton.
 */
package brironix

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.BriroNixViewModelIntf
import com.garmin.android.apps.app.vm.VehicleViewState
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

class VehicleItemViewModel(private val viewState: VehicleViewState, aController: VehicleDragListener) {

    /**
     * getSingleton must return a value before any card is built; if it returns null, construction
     * throws a NullPointerException.
     */
    private val viewModel: BriroNixViewModelIntf = BriroNixViewModelIntf.getSingleton()!!

    val backgroundLiveData = MutableLiveData<View>().apply { value = viewState.background }

    val dragBarLiveData = MutableLiveData<ImageView>().apply { value = viewState.dragBar }

    val titleLiveData = MutableLiveData<Label>().apply { value = viewState.title }

    val changeNameButtonLiveData =
            MutableLiveData<IconButton>().apply { value = viewState.changeNameButton }

    val deleteButtonLiveData = MutableLiveData<IconButton>().apply { value = viewState.deleteButton }

    val devicesEmptyBackgroundLiveData =
            MutableLiveData<View>().apply { value = viewState.devicesEmptyBackground }

    val devicesEmptyMessageLiveData =
            MutableLiveData<Label>().apply { value = viewState.devicesEmptyMessage }

    val footerLiveData = MutableLiveData<Label>().apply { value = viewState.footer }

    val deviceListAdapter = DeviceListAdapter.create(viewState.devices, aController)

    val renameVehicleCommandLiveData =
            MutableLiveData<VMStringCommandIntf>().apply { value = viewModel.renameVehicleClickedCommand }

    val deleteVehicleCommandLiveData =
            MutableLiveData<VMStringCommandIntf>().apply { value = viewModel.deleteVehicleClickedCommand }

    /**
     * Read from the adapter, so the names follow drag-and-drop changes and not the original view
     * state.
     */
    val deviceNames
        get() = deviceListAdapter.getDeviceIds()

    val titleText: String
        get() = viewState.title.text

    val id: String
        get() = viewState.id

}
