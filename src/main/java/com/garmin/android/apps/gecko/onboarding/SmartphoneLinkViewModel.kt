/*
 * Presents the Smartphone Link screen for one device as LiveData. The constructor asks the
 * supplied view model for that device's view state and publishes its nav bar, background, image,
 * image background, usage label and button once. Executing the navigate command fires
 * navigateEvent, and fireRefreshEvent fires refreshEvent. Neither re-reads the view state here, so
 * the published values stay as they were at construction.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import com.garmin.android.apps.app.spkvm.GetSmartphoneLinkViewModelIntf
import com.garmin.android.apps.app.spkvm.GetSmartphoneLinkViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class SmartphoneLinkViewModel(
    aDeviceName:String,
    aViewModel: GetSmartphoneLinkViewModelIntf
) : ViewModel() {

    fun fireRefreshEvent () {
        refreshEvent.fire()
    }

    // Fires navigateEvent when executed
    private val navigateCommand: VMCommandIntf = object: VMCommandIntf() {
        override fun execute() {
            navigateEvent.fire()
        }
    }

    /** Fired when the navigate command is executed */
    val navigateEvent: EventTrigger = EventTrigger()
    /** Fired by fireRefreshEvent */
    val refreshEvent: EventTrigger = EventTrigger()

    private val viewState: GetSmartphoneLinkViewState
    val androidNavBar: MutableLiveData<NavigationBar>
    val backgroundView: MutableLiveData<View>
    /** LiveData for the device image */
    val deviceImage: MutableLiveData<ImageView>
    val deviceImageBackground: MutableLiveData<View>
    /** LiveData for device usage label */
    val usageLabel: MutableLiveData<Label>
    val splButton: MutableLiveData<TextButton>

    /** LiveData VMCommand for navigation */
    val navigateCommandLiveData: MutableLiveData<VMCommandIntf>

    init {
        // The device name is used only for this lookup and is not stored; setValue here requires
        // construction on the main thread.
        viewState = aViewModel.getViewState(aDeviceName)
        androidNavBar = MutableLiveData<NavigationBar>().also {
            it.setValue(viewState.androidNavBar)
        }

        backgroundView = MutableLiveData<View>().also {
            // backgroundView carries the state's backgroundColor view; there is no separate
            // background field.
            it.setValue(viewState.backgroundColor)
        }
        deviceImage = MutableLiveData<ImageView>().also {
            it.setValue(viewState.deviceImage)
        }
        deviceImageBackground = MutableLiveData<View>().also {
            it.setValue(viewState.deviceImageBackground)
        }
        usageLabel = MutableLiveData<Label>().also {
            it.setValue(viewState.usageLabel)
        }
        splButton = MutableLiveData<TextButton>().also {
            // The button comes from the state's getSplButton property.
            it.setValue(viewState.getSplButton)
        }
        navigateCommandLiveData = MutableLiveData(navigateCommand)

    }
}
