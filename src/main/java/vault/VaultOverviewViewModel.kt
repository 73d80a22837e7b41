/*
 * Mirrors a shared view model's overview view state into LiveData fields and turns navigator
 * callbacks into one-shot EventTrigger events for the UI. activate registers this object as
 * listener on a VaultOverviewDelegate and hands that delegate to the singleton before activating
 * it. deactivate undoes these steps in reverse order. When onOverviewStateChanged arrives,
 * refreshState rereads every view-state value into the LiveData fields.
 */
package vault

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.VaultOverviewState
import com.garmin.android.apps.app.vm.VaultOverviewViewModelIntf
import com.garmin.android.apps.app.vm.VaultOverviewViewState
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class VaultOverviewViewModel : ViewModel(), VaultOverviewDelegate.OverviewNavigator {
    /**
     * Obtained once at construction; every read and command below goes through this same instance.
     */
    private val viewModel: VaultOverviewViewModelIntf = VaultOverviewViewModelIntf.getSingleton()
    private val shareDelegate: VaultOverviewDelegate = VaultOverviewDelegate()
    private val overviewState: MutableLiveData<VaultOverviewState> = MutableLiveData()
    private val navigationBar: MutableLiveData<NavigationBar> = MutableLiveData()
    private val pageBackground: MutableLiveData<View> = MutableLiveData()
    private val backCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val dismissEvent: EventTrigger = EventTrigger()
    private val showDialogEvent: EventTrigger = EventTrigger()
    private val navigateUpEvent: EventTrigger = EventTrigger()
    private val permissionEvent: EventTrigger = EventTrigger()
    private val settingsEvent: EventTrigger = EventTrigger()
    /**
     * A getter, not a stored value: each access asks the singleton for its current view state, so
     * init and refreshState both see fresh data.
     */
    private val viewState: VaultOverviewViewState
        get() = viewModel.viewState

    /**
     * Seeds the LiveData fields at construction so observers get values before any state change is
     * reported.
     */
    init {
        this.overviewState.value = viewState.currentOverviewState
        this.navigationBar.value = viewState.androidNavBar
        this.pageBackground.value = viewState.pageBackground
        this.backCommand.value = this.viewModel.backCommand()
    }

    /**
     * Uses value rather than postValue, so it must be called on the main thread, as LiveData
     * requires for setValue. The back command is reread along with the view-state fields.
     */
    private fun refreshState() {
        navigationBar.value = this.viewState.androidNavBar
        pageBackground.value = this.viewState.pageBackground
        overviewState.value = this.viewState.currentOverviewState
        backCommand.value = this.viewModel.backCommand()
    }

    fun cleanUp() {
        this.viewModel.cleanUp()
    }

    fun getBackCommand(): MutableLiveData<VMCommandIntf> = backCommand

    fun getDismissEvent(): EventTrigger = dismissEvent

    fun getNavigateUpEvent(): EventTrigger = navigateUpEvent

    fun getNavigationBar(): MutableLiveData<NavigationBar> = navigationBar

    fun getOverviewState(): MutableLiveData<VaultOverviewState> = overviewState

    fun getPageBackground(): MutableLiveData<View> = pageBackground

    fun getPermissionEvent(): EventTrigger = permissionEvent

    fun getSettingsEvent(): EventTrigger = settingsEvent

    fun getShowDialogEvent(): EventTrigger = showDialogEvent

    /**
     * Each navigator callback below only fires the EventTrigger paired with it here; whatever
     * observes that trigger decides what happens on screen.
     */
    override fun onLaunchReviewFootage() {
        navigateUpEvent.fire()
    }

    override fun onOverviewStateChanged() {
        refreshState()
    }

    override fun onPopToDashboard() {
        dismissEvent.fire()
    }

    override fun onPushToShare() {
        showDialogEvent.fire()
    }

    override fun onPushToSubscriptionStatus() {
        settingsEvent.fire()
    }

    override fun onPushToVaultSettings() {
        permissionEvent.fire()
    }

    /**
     * The singleton is deactivated while its delegate and listener are still attached, so
     * callbacks raised during deactivation still reach this view model.
     */
    fun deactivate() {
        this.viewModel.deactivate()
        this.viewModel.clearDelegate()
        this.shareDelegate.setListener(null)
    }

    /**
     * Wires the chain listener-first: this view model to the delegate, then the delegate to the
     * singleton, then activation, so callbacks raised during activate already reach this object.
     */
    fun activate() {
        this.shareDelegate.setListener(this)
        this.viewModel.setDelegate(this.shareDelegate)
        this.viewModel.activate()
    }

    fun setPreferredFileId(aFileId: String) {
        this.viewModel.setPreferredFileId(aFileId)
    }

    fun getSsoCredentialId(): String = this.viewModel.ssoCredentialId()

    companion object {
        private val TAG = VaultOverviewViewModel::class.java.simpleName
    }
}
