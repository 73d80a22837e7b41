package com.garmin.android.apps.gecko.main.normetro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.x_2
import app.startup.EventTrigger
import com.garmin.android.apps.app.hsvm.NormeTroVoiceAssistantViewModelIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class NormeTroVoiceAssistantViewModel() : ViewModel(), DefaultLifecycleObserver {

    /**
     * The `!!` throws NullPointerException during construction if the singleton is not available
     * yet.
     */
    private val viewModelIntf = NormeTroVoiceAssistantViewModelIntf.getSingleton()!!

    val closeEvent = EventTrigger()

    private val _pageBackground = x_2<View>()
    val pageBackground: x_2<View>
        get() = _pageBackground

    val navBar = x_2<NavigationBar>()

    private val _voiceAssistantImage = x_2<ImageView>()
    val voiceAssistantImage: x_2<ImageView>
        get() = _voiceAssistantImage

    private val _mainInfoLabel = x_2<Label>()
    val mainInfoLabel: x_2<Label>
        get() = _mainInfoLabel

    private val _exampleLabel1 = x_2<Label>()
    val exampleLabel1: x_2<Label>
        get() = _exampleLabel1

    private val _exampleLabel2 = x_2<Label>()
    val exampleLabel2: x_2<Label>
        get() = _exampleLabel2

    /**
     * Executing the command only fires closeEvent. Closing is up to its observer.
     */
    val command = object : VMCommandIntf {
        override fun execute() {
            closeEvent.fire()
        }
    }

    init {
        bindViewState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // This mirrors onResume. The handler is cleared, then the interface is deactivated.
        viewModelIntf.setViewStateChangedHandler(null)
        viewModelIntf.deactivate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Activation comes first so every field below is read from the state after activation.
        viewModelIntf.activate()

        navBar.o(viewModelIntf.viewState.androidNavBar)

        // Unlike the other tour screens, resume reads every field again, so the labels and image
        // follow any change made while paused.
        bindViewState()
    }

    /**
     * This is shared by init and onResume, so both see the same set of fields. A new field must be
     * added here to be refreshed on resume.
     */
    private fun bindViewState() {
        _pageBackground.o(viewModelIntf.viewState.pageBackground)
        _voiceAssistantImage.o(viewModelIntf.viewState.voiceAssistantImage)
        _mainInfoLabel.o(viewModelIntf.viewState.mainInfoLabel)
        _exampleLabel1.o(viewModelIntf.viewState.exampleLabel1)
        _exampleLabel2.o(viewModelIntf.viewState.exampleLabel2)

        navBar.o(viewModelIntf.viewState.androidNavBar)
    }
}
