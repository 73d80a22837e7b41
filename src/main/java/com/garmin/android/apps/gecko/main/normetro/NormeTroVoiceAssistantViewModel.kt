/*
 * Mirrors the voice-assistant page's native view state into LiveData and, unlike screens that copy
 * it once, keeps it current while visible. bindViewState is the single routine that copies every
 * field (background, image, main label, two example labels, navigation bar). It runs at
 * construction, on each resume, and whenever the native side reports a change through the
 * registered handler. That handler is attached only from onResume until onPause, so changes made
 * while paused are picked up by the bindViewState call at the end of onResume. The command fires
 * closeEvent for an observer to close the page.
 */
package com.garmin.android.apps.gecko.main.normetro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import com.garmin.android.apps.app.hsvm.NormeTroVoiceAssistantViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.View

class NormeTroVoiceAssistantViewModel() : ViewModel(), DefaultLifecycleObserver {

    /**
     * Looked up at construction; !! throws NullPointerException if the singleton has not been
     * created yet.
     */
    private val viewModelIntf = NormeTroVoiceAssistantViewModelIntf.getSingleton()!!

    val closeEvent = EventTrigger()

    private val _pageBackground = MutableLiveData<View>()
    val pageBackground: MutableLiveData<View>
        get() = _pageBackground

    val navBar = MutableLiveData<NavigationBar>()

    private val _voiceAssistantImage = MutableLiveData<ImageView>()
    val voiceAssistantImage: MutableLiveData<ImageView>
        get() = _voiceAssistantImage

    private val _mainInfoLabel = MutableLiveData<Label>()
    val mainInfoLabel: MutableLiveData<Label>
        get() = _mainInfoLabel

    private val _exampleLabel1 = MutableLiveData<Label>()
    val exampleLabel1: MutableLiveData<Label>
        get() = _exampleLabel1

    private val _exampleLabel2 = MutableLiveData<Label>()
    val exampleLabel2: MutableLiveData<Label>
        get() = _exampleLabel2

    val command = object : VMCommandIntf() {
        override fun execute() {
            closeEvent.fire()
        }
    }

    /**
     * Held in a field so the same object is registered on every resume. Its execute calls
     * bindViewState, which copies the whole view state again, not just the part that changed.
     */
    private val viewStateChangedHandler = object : VMEventHandlerIntf() {
        override fun execute() {
            bindViewState()
        }
    }

    init {
        bindViewState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // Detaching the handler before deactivate means no change callback is still wired to this
        // view model once the interface is inactive.
        viewModelIntf.setViewStateChangedHandler(null)
        viewModelIntf.deactivate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        viewModelIntf.activate()
        // The handler is registered after activate, and bindViewState follows it. Any change that
        // happened while paused, with no handler attached, is therefore still copied into the
        // LiveData.
        viewModelIntf.setViewStateChangedHandler(viewStateChangedHandler)

        navBar.setValue(viewModelIntf.viewState.androidNavBar)

        bindViewState()
    }

    private fun bindViewState() {
        _pageBackground.setValue(viewModelIntf.viewState.pageBackground)
        _voiceAssistantImage.setValue(viewModelIntf.viewState.voiceAssistantImage)
        _mainInfoLabel.setValue(viewModelIntf.viewState.mainInfoLabel)
        _exampleLabel1.setValue(viewModelIntf.viewState.exampleLabel1)
        _exampleLabel2.setValue(viewModelIntf.viewState.exampleLabel2)

        navBar.setValue(viewModelIntf.viewState.androidNavBar)
    }
}
