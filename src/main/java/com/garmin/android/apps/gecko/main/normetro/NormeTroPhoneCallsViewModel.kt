/*
 * Mirrors the phone-calls page's native view state into LiveData and follows the screen lifecycle.
 * Construction copies the background, phone-calls image, main label and navigation bar once. Each
 * resume calls activate and then refreshes only the navigation bar, while the other fields keep
 * their construction-time values. Each pause clears the change handler and deactivates the
 * interface. The exposed command fires closeEvent, and the observer of that trigger performs the
 * close.
 */
package com.garmin.android.apps.gecko.main.normetro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import com.garmin.android.apps.app.hsvm.NormeTroPhoneCallsViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class NormeTroPhoneCallsViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Fetched at construction; the !! throws NullPointerException when no singleton has been
     * created, so the native side must exist before this view model does.
     */
    private val viewModelIntf = NormeTroPhoneCallsViewModelIntf.getSingleton()!!

    val closeEvent = EventTrigger()

    private val _pageBackground = MutableLiveData<View>()
    val pageBackground: MutableLiveData<View>
        get() = _pageBackground

    val navBar = MutableLiveData<NavigationBar>()

    private val _phoneCallsImage = MutableLiveData<ImageView>()
    val phoneCallsImage: MutableLiveData<ImageView>
        get() = _phoneCallsImage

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
        _phoneCallsImage.setValue(viewModelIntf.viewState.phoneCallsImage)
        _mainInfoLabel.setValue(viewModelIntf.viewState.mainInfoLabel)

        navBar.setValue(viewModelIntf.viewState.androidNavBar)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // The handler is cleared before deactivate. No handler is ever installed here, so this
        // only keeps the pause steps in the same order as the sibling screens.
        viewModelIntf.setViewStateChangedHandler(null)
        viewModelIntf.deactivate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        viewModelIntf.activate()

        navBar.setValue(viewModelIntf.viewState.androidNavBar)
    }
}
