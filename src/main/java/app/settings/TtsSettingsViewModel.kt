package app.settings

import androidx.lifecycle.m0_2
import androidx.lifecycle.x_2
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.EngineType
import com.garmin.android.apps.app.vm.TTSSettingsViewModelIntf
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

/**
 * The live data holders are filled once in init from the wrapped view model's view state and
 * commands. This class pushes no later view-state changes into them.
 */
class TtsSettingsViewModel(private val mViewModel: TTSSettingsViewModelIntf) : m0_2() {
    // Observer triggered from back command
    val backHandler = EventTrigger()

    private val backCommand: VMCommandIntf = object: VMCommandIntf {
        override fun execute() {
            backHandler.fire()
        }
    }

    val backgroundColorLiveData = x_2<View>()
    /**
     * Unlike the holders filled in init, this reads the current view state on every access.
     */
    val engineTypes: ArrayList<EngineType>
        get() = mViewModel.getViewState().engineTypes
    val androidNavBarLiveData = x_2<NavigationBar>()
    val ttsInputLiveData = x_2<TextInput>()
    val playButtonLiveData = x_2<TextButton>()
    val generateAudioFileButtonLiveData = x_2<TextButton>()
    val radioButtonClickedCommandLiveData = x_2<VMStringCommandIntf>()
    val playButtonClickedCommandLiveData = x_2<VMStringCommandIntf>()
    val generateAudioFileButtonClickedCommandLiveData = x_2<VMStringCommandIntf>()
    val toggleLiveData = x_2<ToggleButton>()
    /**
     * backCommand is the only command built here; the other commands come from mViewModel.
     */
    val backCommandLiveData = x_2<VMCommandIntf>(backCommand)

    init {
        backgroundColorLiveData.o(mViewModel.viewState.backgroundColor)
        androidNavBarLiveData.o(mViewModel.viewState.androidNavBar)
        ttsInputLiveData.o(mViewModel.viewState.ttsInput)
        playButtonLiveData.o(mViewModel.viewState.playButton)
        generateAudioFileButtonLiveData.o(mViewModel.viewState.generateAudioFileButton)
        radioButtonClickedCommandLiveData.o(mViewModel.radioButtonClickedCommand)
        playButtonClickedCommandLiveData.o(mViewModel.playButtonClickedCommand)
        generateAudioFileButtonClickedCommandLiveData.o(mViewModel.generateAudioFileButtonClickedCommand)
        toggleLiveData.o(mViewModel.viewState.toggle)
    }
}
