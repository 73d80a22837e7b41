/*
 * Copies the flashlight screen's view state from a singleton interface into LiveData fields for
 * binding. The full snapshot is taken once, at construction. After that only the navigation bar is
 * refreshed, on each resume, because no change handler is registered and the other fields keep
 * their first values. backCommand fires backEvent for whoever observes it.
 */
package com.garmin.android.apps.gecko.main.normetro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import com.garmin.android.apps.app.hsvm.NormeTroFlashlightViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class NormeTroFlashlightViewModel : ViewModel(), DefaultLifecycleObserver {
    /**
     * The !! throws during construction if no singleton is returned.
     */
    private val intf = NormeTroFlashlightViewModelIntf.getSingleton()!!

    // events
    val backEvent = EventTrigger()

    // state
    val pageBackground = MutableLiveData<View>()
    val androidNavBar = MutableLiveData<NavigationBar>()
    val deviceImage = MutableLiveData<ImageView>()
    val description1 = MutableLiveData<Label>()
    val description2 = MutableLiveData<Label>()

    // commands
    val backCommand = object : VMCommandIntf() {
        override fun execute() = backEvent.fire()
    }

    init {
        updateViewState()
    }

    private fun updateViewState() {
        pageBackground.value = intf.viewState.pageBackground
        deviceImage.value = intf.viewState.deviceImage
        description1.value = intf.viewState.description1Label
        description2.value = intf.viewState.description2Label
        androidNavBar.value = intf.viewState.androidNavBar
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only the nav bar is re-read here.
        androidNavBar.value = intf.viewState.androidNavBar
    }
}
