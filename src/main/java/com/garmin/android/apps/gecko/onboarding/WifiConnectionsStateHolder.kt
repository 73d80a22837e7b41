/*
 * Holds the shared view state for the WiFi connections screens as LiveData. update copies the
 * navigation bar, background, header and settings button from a common view state. The back
 * command exposed through backCommandLive fires navigationEvent, which observers use to handle
 * navigation.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.WifiConnectionsCommonViewState
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

/**
 * Holds the common view state for the WiFi connections screens.
 */
class WifiConnectionsStateHolder {
    private val navigationEventSignal = EventTrigger()
    val navigationEvent: EventTrigger
        get() = navigationEventSignal;

    /**
     * Running this command only fires navigationEvent. What happens next depends on who observes
     * that event.
     */
    private val backCommand = object: VMCommandIntf() {
        override fun execute() {
            navigationEvent.fire()
        }
    }
    val backCommandLive = MutableLiveData<VMCommandIntf>(backCommand)

    val navigationBar = MutableLiveData<NavigationBar?>()
    val pageBackground = MutableLiveData<View?>()
    val headerLabel = MutableLiveData<Label?>()
    private val settingsButton = MutableLiveData<TextButton?>()

    /**
     * Setting .value on MutableLiveData must happen on the main thread, so update has to be called
     * there.
     */
    fun update(aViewState: WifiConnectionsCommonViewState) {
        navigationBar.value = aViewState.androidNavBar
        pageBackground.value = aViewState.pageBackground
        headerLabel.value = aViewState.headerLabel
        settingsButton.value = aViewState.settingsButton
    }
}
