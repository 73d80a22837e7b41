/*
 * Adapts the smart notifications settings view model for the UI. Each getter reads the view state
 * again on every call, so a bind sees the state current at that moment and keeps no cached copy.
 * The back command lives in LiveData, and executing it fires backHandler for whoever observes it.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import com.garmin.android.apps.app.spkvm.SmartNotificationsSettingsViewModelIntf
import com.garmin.android.lib.userinterface.ButtonCoordinator
import com.garmin.android.lib.userinterface.ButtonViewComponent
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class SmartNotificationsViewModel(private val mViewModel: SmartNotificationsSettingsViewModelIntf) : ViewModel() {

    private val backCommand: VMCommandIntf = object: VMCommandIntf() {
        override fun execute() {
            backHandler.fire()
        }
    }

    /**
     * backCommand is initialized above, so this LiveData holds a command from construction on.
     * backHandler is only touched when the command executes.
     */
    val backCommandLiveData: MutableLiveData<VMCommandIntf> = MutableLiveData(backCommand)

    // Observer triggered from back command
    val backHandler = EventTrigger()

    /**
     * Each getter calls getViewState() afresh, so two getters called one after the other could
     * read different states if the view state changes between them.
     */
    fun getBackgroundColor(): View = mViewModel.getViewState().backgroundColor

    fun getCategoryBackground(): ButtonViewComponent = mViewModel.getViewState().categoryBackground
    fun getCategoryButtonCoordinator(): ButtonCoordinator = mViewModel.getViewState().categoryButtonCoordinator
    fun getDescriptionLabel(): Label = mViewModel.getViewState().descriptionLabel
    fun getDescriptionBackground(): View = mViewModel.getViewState().descriptionBackground
    fun getAndroidNavBar(): NavigationBar = mViewModel.getViewState().androidNavBar
    fun getNotificationsEnabledCheckBox(): ToggleButton = mViewModel.getViewState().notificationsEnabledCheckBox
    fun getSeparatorView(): View = mViewModel.getViewState().separatorView
}
