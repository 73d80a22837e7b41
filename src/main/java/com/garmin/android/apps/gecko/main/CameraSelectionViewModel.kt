/*
 * Holds camera selection screen state as LiveData: updateState copies a view state into the
 * fields, and postCommand publishes a command for observers.
 */
package com.garmin.android.apps.gecko.main

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.CameraSelectionViewState
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMInt32CommandIntf
import com.garmin.android.lib.userinterface.View

class CameraSelectionViewModel {

    val backgroundView: MutableLiveData<View> = MutableLiveData()
    val titleLabel: MutableLiveData<Label> = MutableLiveData()
    val cameraButtons: MutableLiveData<ArrayList<TextButton>> = MutableLiveData()
    private val command: MutableLiveData<VMInt32CommandIntf> = MutableLiveData()
    val hasManyCameraButtons: MutableLiveData<Boolean> = MutableLiveData()

    fun getCommand(): MutableLiveData<VMInt32CommandIntf> {
        return command
    }

    /**
     * A null command is ignored, and the previous command stays in place.
     */
    fun postCommand(intf: VMInt32CommandIntf?) {
        intf?.let {
            command.value = it
        }
    }

    /**
     * Assigns value directly, so it must be called on the main thread.
     */
    fun updateState(aViewState: CameraSelectionViewState) {
        backgroundView.value = aViewState.backgroundView
        titleLabel.value = aViewState.titleLabel
        cameraButtons.value = aViewState.cameraButtons
        // True only above three buttons: four gives true, three gives false.
        hasManyCameraButtons.value = aViewState.cameraButtons.size > 3
    }

}
