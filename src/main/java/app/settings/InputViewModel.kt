/*
 * Exposes the maximum block size screen as LiveData. It creates its own native
 * MaxBlockSizeViewModelIntf, copies that model's view state pieces and commands into LiveData at
 * construction, and then registers a handler so later state changes refresh only statusLabel.
 * eventCommand, published through eventCommandLive, fires events when executed.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.LambdaEventHandler
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.MaxBlockSizeViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

class InputViewModel : ViewModel() {
    /**
     * A fresh native instance per view model; a null result throws NullPointerException during
     * construction.
     */
    private val blockSizeViewModel: MaxBlockSizeViewModelIntf = MaxBlockSizeViewModelIntf.createInstance()!!
    /**
     * events is read when execute runs, not when this object is built, so its later declaration
     * does not matter here.
     */
    private val eventCommand = object : VMCommandIntf() {
        override fun execute() {
            events.fire()
        }
    }
    private val viewStateHandler = LambdaEventHandler(::updateViewState)

    val events = EventTrigger()
    val backgroundView = MutableLiveData<View>()
    val navigationBar = MutableLiveData<NavigationBar>()
    val blockSizeInput = MutableLiveData<TextInput>()
    val saveButton = MutableLiveData<TextButton>()
    val textChangedCommand = MutableLiveData<VMStringCommandIntf>()
    val eventCommandLive = MutableLiveData<VMCommandIntf>(eventCommand)
    val saveTappedCommand = MutableLiveData<VMCommandIntf>()
    val statusLabel = MutableLiveData<Label>()

    /**
     * The other fields keep the values copied in init.
     */
    private fun updateViewState() {
        statusLabel.setValue(blockSizeViewModel.viewState.statusLabel)
    }

    init {
        backgroundView.setValue(blockSizeViewModel.viewState.backgroundColor)
        navigationBar.setValue(blockSizeViewModel.viewState.androidNavBar)
        blockSizeInput.setValue(blockSizeViewModel.viewState.blockSizeInput)
        saveButton.setValue(blockSizeViewModel.viewState.saveButton)
        textChangedCommand.setValue(blockSizeViewModel.textChangedCommand)
        saveTappedCommand.setValue(blockSizeViewModel.saveButtonTappedCommand)
        statusLabel.setValue(blockSizeViewModel.viewState.statusLabel)

        // Registered last, after every LiveData holds its first value.
        blockSizeViewModel.setViewStateChangedHandler(viewStateHandler)
    }
}
