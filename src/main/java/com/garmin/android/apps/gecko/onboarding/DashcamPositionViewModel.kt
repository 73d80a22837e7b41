/*
 * Exposes the dashcam-position screen to Android views as LiveData. The view state is read once
 * from DashcamPositionViewModelIntf at construction, and its nav bar and page body are published
 * unchanged. Back and continue commands are wrapped in LiveData and, when executed, fire backEvent
 * and continueEvent for observers.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.DashcamPositionViewModelIntf
import com.garmin.android.apps.app.vm.DashcamPositionViewState
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class DashcamPositionViewModel : ViewModel() {

    companion object Factory {
        fun create(): DashcamPositionViewModel = DashcamPositionViewModel()
    }

    private val viewState: DashcamPositionViewState

    val navBar: MutableLiveData<NavigationBar>
    val pageBody: MutableLiveData<View>

    /**
     * The command objects read backEvent only when executed, and by then every property is
     * initialized, so it does not matter that the event is declared later.
     */
    private val backCommand: VMCommandIntf = object: VMCommandIntf() {
        override fun execute() {
            backEvent.fire()
        }
    }

    private val continueCommand: VMCommandIntf = object: VMCommandIntf() {
        override fun execute() {
            continueEvent.fire()
        }
    }

    val backCommandLiveData: MutableLiveData<VMCommandIntf>
    val continueCommandLiveData: MutableLiveData<VMCommandIntf>

    val backEvent: EventTrigger = EventTrigger ()
    val continueEvent: EventTrigger = EventTrigger ()

    /**
     * setValue must run on the main thread, so instances have to be created there.
     */
    init {
        viewState = DashcamPositionViewModelIntf.getViewState()
        navBar = MutableLiveData<NavigationBar>().also {
            it.setValue(viewState.androidNavBar)
        }
        pageBody = MutableLiveData<View>().also {
            it.setValue(viewState.pageBody)
        }
        backCommandLiveData = MutableLiveData(backCommand)
        continueCommandLiveData = MutableLiveData(continueCommand)
    }
}
