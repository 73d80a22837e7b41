/*
 * Adapts a platform connection-launch view model to LiveData for a screen. Init reads the wrapped
 * view state's device list, title, background and close button once; nothing re-reads them
 * afterwards, so later changes there are not reflected. User actions flow the other way, forwarded
 * to the wrapped model as commands.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.TroubleshooterConnectionLaunchViewModelIntf
import com.garmin.android.apps.app.vm.TroubleshooterDeviceState
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

/**
 * With no argument, the wrapped model comes from the interface's create factory.
 */
internal class TroubleshooterConnectionLaunchViewModel(
    private val mViewModel: TroubleshooterConnectionLaunchViewModelIntf
        = TroubleshooterConnectionLaunchViewModelIntf.create()) : ViewModel() {

    private val deviceListState = MutableLiveData<ArrayList<TroubleshooterDeviceState>>()
    val deviceList: MutableLiveData<ArrayList<TroubleshooterDeviceState>> get() = deviceListState

    private val titleLabelState = MutableLiveData<Label>()
    val titleLabel: MutableLiveData<Label> get() = titleLabelState

    private val backgroundViewState = MutableLiveData<View>()
    val backgroundView: MutableLiveData<View> get() = backgroundViewState

    private val closeButtonState = MutableLiveData<IconButton>()
    val closeButton: MutableLiveData<IconButton> get() = closeButtonState


    init {
        deviceListState.value = mViewModel.viewState.deviceList
        titleLabelState.value = mViewModel.viewState.titleLabel
        backgroundViewState.value = mViewModel.viewState.backgroundView
        closeButtonState.value = mViewModel.viewState.closeButton
    }

    fun close() = executeCloseCommand()

    /**
     * Only the first id is sent, matching the one-element list the device row builds; an empty
     * list throws IndexOutOfBoundsException.
     */
    fun selectDevice(aDeviceId: ArrayList<String>) {
        mViewModel.deviceSelectedCommand?.execute(aDeviceId[0])
    }

    /**
     * If closeCommand is null, nothing runs and the result is null.
     */
    fun executeCloseCommand() = mViewModel.closeCommand?.execute()
}
