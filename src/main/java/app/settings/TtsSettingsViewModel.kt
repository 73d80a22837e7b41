/*
 * Adapts the TTS settings view model for the UI. In init, each view-state part and each command is
 * copied into its own LiveData. That is a one-time snapshot, and nothing shown here updates it
 * later. engineTypes is the exception: it is read from the live view state on every access. The
 * back command fires backHandler.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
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

class TtsSettingsViewModel(private val mViewModel: TTSSettingsViewModelIntf) : ViewModel() {
    // Observer triggered from back command
    val backHandler = EventTrigger()

    private val backCommand: VMCommandIntf = object: VMCommandIntf() {
        override fun execute() {
            backHandler.fire()
        }
    }

    val backgroundColorLiveData = MutableLiveData<View>()
    /**
     * Unlike the LiveData below, this getter queries getViewState() on every access instead of
     * taking a snapshot.
     */
    val engineTypes: ArrayList<EngineType>
        get() = mViewModel.getViewState().engineTypes
    val androidNavBarLiveData = MutableLiveData<NavigationBar>()
    val ttsInputLiveData = MutableLiveData<TextInput>()
    val playButtonLiveData = MutableLiveData<TextButton>()
    val generateAudioFileButtonLiveData = MutableLiveData<TextButton>()
    val radioButtonClickedCommandLiveData = MutableLiveData<VMStringCommandIntf>()
    val playButtonClickedCommandLiveData = MutableLiveData<VMStringCommandIntf>()
    val generateAudioFileButtonClickedCommandLiveData = MutableLiveData<VMStringCommandIntf>()
    val toggleLiveData = MutableLiveData<ToggleButton>()
    /**
     * backCommand is initialized above, so this LiveData starts with a non-null command.
     */
    val backCommandLiveData = MutableLiveData<VMCommandIntf>(backCommand)

    /**
     * Runs after the property initializers above it, so every LiveData already exists. setValue
     * must run on the main thread, so building this object on another thread throws.
     */
    init {
        backgroundColorLiveData.setValue(mViewModel.viewState.backgroundColor)
        androidNavBarLiveData.setValue(mViewModel.viewState.androidNavBar)
        ttsInputLiveData.setValue(mViewModel.viewState.ttsInput)
        playButtonLiveData.setValue(mViewModel.viewState.playButton)
        generateAudioFileButtonLiveData.setValue(mViewModel.viewState.generateAudioFileButton)
        radioButtonClickedCommandLiveData.setValue(mViewModel.radioButtonClickedCommand)
        playButtonClickedCommandLiveData.setValue(mViewModel.playButtonClickedCommand)
        generateAudioFileButtonClickedCommandLiveData.setValue(mViewModel.generateAudioFileButtonClickedCommand)
        toggleLiveData.setValue(mViewModel.viewState.toggle)
    }
}
