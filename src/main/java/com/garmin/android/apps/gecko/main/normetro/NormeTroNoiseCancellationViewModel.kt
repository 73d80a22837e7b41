/*
 * Mirrors one native page's view state into LiveData for the layout and ties that native interface
 * to the screen lifecycle. At construction it copies the background, noise image, main label and
 * navigation bar from the singleton's view state once. After that, only the navigation bar is read
 * again, on each resume after activate. onPause clears the view-state change handler and
 * deactivates, so resume and pause calls have to alternate. The command only fires closeEvent and
 * leaves the actual closing to whoever observes that trigger.
 */
package com.garmin.android.apps.gecko.main.normetro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import com.garmin.android.apps.app.hsvm.NormeTroNoiseCancellationViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class NormeTroNoiseCancellationViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Resolved once, when the view model is built; the !! throws NullPointerException if the
     * singleton does not exist yet, so the native interface must be created before this screen.
     */
    private val viewModelIntf = NormeTroNoiseCancellationViewModelIntf.getSingleton()!!

    val closeEvent = EventTrigger()

    private val _pageBackground = MutableLiveData<View>()
    val pageBackground: MutableLiveData<View>
        get() = _pageBackground

    val navBar = MutableLiveData<NavigationBar>()

    val noiseImage = MutableLiveData<ImageView>()

    private val _mainInfoLabel = MutableLiveData<Label>()
    val mainInfoLabel: MutableLiveData<Label>
        get() = _mainInfoLabel

    val command = object : VMCommandIntf() {
        override fun execute() {
            closeEvent.fire()
        }
    }

    init {
        _pageBackground.setValue(viewModelIntf.viewState.pageBackground)
        noiseImage.setValue(viewModelIntf.viewState.noiseCancellationImage)
        _mainInfoLabel.setValue(viewModelIntf.viewState.mainInfoLabel)

        navBar.setValue(viewModelIntf.viewState.androidNavBar)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        viewModelIntf.setViewStateChangedHandler(null)
        viewModelIntf.deactivate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        viewModelIntf.activate()

        navBar.setValue(viewModelIntf.viewState.androidNavBar)
    }
}
