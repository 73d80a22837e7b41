package com.garmin.android.apps.gecko.main

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.ScanQRCodeViewModelIntf
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf

/**
 * View model for scanning a QR code. Exposes the cancel button of the ScanQRCodeViewModelIntf
 * and a command that fires the command trigger.
 */
class ScanQRCodeVM(private val mViewModel: ScanQRCodeViewModelIntf) : ViewModel(),
    LifecycleObserver {

    val commandRunner = EventTrigger()
    val cancelButton = MutableLiveData<TextButton?>()

    /**
     * Only fires commandRunner; whatever observes that trigger performs the actual cancel.
     */
    val cancelCommand: VMCommandIntf = object : VMCommandIntf() {
        override fun execute() {
            commandRunner.fire()
        }
    }

    init {
        // Copied once at construction; later changes to viewState are not reflected here.
        cancelButton.value = mViewModel.viewState.cancelButton
    }
}
