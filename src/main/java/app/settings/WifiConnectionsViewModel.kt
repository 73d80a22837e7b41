/*
 * Connects the shared Wi-Fi connections settings singleton to the data-bound screen. It copies the
 * page view state into LiveData, binds the settings table to a RecyclerView, and relays observer
 * callbacks as EventTrigger events for the fragment to act on. attachSettingsTable and deactivate
 * must be called in pairs. Together they register and unregister the observer, activate and
 * deactivate the source, and bind and unbind the table.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.WifiConnectionsSettingsViewModelIntf
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class WifiConnectionsViewModel : ViewModel(), WifiConnectionsSettingsObserver.Callback {

    companion object {
        private val TAG: String = WifiConnectionsViewModel::class.java.simpleName
    }

    /**
     * Fetched at construction; the !! makes creating the view model throw if getSingleton returns
     * null.
     */
    private val settings: WifiConnectionsSettingsViewModelIntf
        = WifiConnectionsSettingsViewModelIntf.getSingleton()!!
    private val settingsObserver = WifiConnectionsSettingsObserver()

    val backEvent = EventTrigger()
    val addNetworkEvent = EventTrigger()
    val dismissEvent = EventTrigger()
    val backOutEvent = EventTrigger()

    /**
     * The back button fires backEvent directly rather than going through the settings source.
     */
    private val backCommand: VMCommandIntf = object : VMCommandIntf() {
        override fun execute() {
            backEvent.fire()
        }
    }

    private val settingsTableController = TableSettingsController()

    private val navBarLiveData: MutableLiveData<NavigationBar> = MutableLiveData()
    private val pageBackgroundLiveData: MutableLiveData<View> = MutableLiveData()
    private val progressLiveData: MutableLiveData<ProgressBar> = MutableLiveData()
    private val addNetworkButtonLiveData: MutableLiveData<TextButton> = MutableLiveData()

    private val backCommandLiveData: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val addOtherNetworkCommandLiveData: MutableLiveData<VMCommandIntf> = MutableLiveData()

    /**
     * Seeds every LiveData so the layout has values before the first viewStateChanged callback
     * arrives.
     */
    init {
        navBarLiveData.value = settings.settingsPageViewState.androidNavBar
        pageBackgroundLiveData.value = settings.settingsPageViewState.pageBackground
        progressLiveData.value = settings.settingsPageViewState.fetchNetworkProgress
        addNetworkButtonLiveData.value = settings.settingsPageViewState.addNetworkButton
        backCommandLiveData.value = backCommand
        addOtherNetworkCommandLiveData.value = settings.addOtherNetworkButtonCommand
    }

    /**
     * Runs on each viewStateChanged; the back command is left alone because it is a fixed local
     * object.
     */
    private fun refreshFromSettings() {
        navBarLiveData.value = settings.settingsPageViewState.androidNavBar
        pageBackgroundLiveData.value = settings.settingsPageViewState.pageBackground
        addNetworkButtonLiveData.value = settings.settingsPageViewState.addNetworkButton
        progressLiveData.value = settings.settingsPageViewState.fetchNetworkProgress
        addOtherNetworkCommandLiveData.value = settings.addOtherNetworkButtonCommand
    }

    override fun onBackOutOfWifiConnectionSettings() {
        backOutEvent.fire()
    }

    override fun onLaunchAddNetwork() {
        addNetworkEvent.fire()
    }

    fun attachSettingsTable(recyclerView: RecyclerView?) {
        // The listener is set before registration, so callbacks that arrive right after
        // registering reach this view model. activate runs last, once the observer and table are
        // in place.
        settingsObserver.setListener(this)
        settings.registerObserver(settingsObserver)
        settingsTableController.setShowSectionSpacing(true)
        // recyclerView may be null when the fragment's weak binding reference is empty.
        settingsTableController.bind(settings.settingsTable, recyclerView)
        settings.activate()
    }

    fun getAddNetworkButton(): MutableLiveData<TextButton> {
        return addNetworkButtonLiveData
    }

    fun getAddOtherNetworkButtonCommand(): MutableLiveData<VMCommandIntf> {
        return addOtherNetworkCommandLiveData
    }

    fun getBackCommand(): MutableLiveData<VMCommandIntf> {
        return backCommandLiveData
    }

    fun getFetchNetworkProgress(): MutableLiveData<ProgressBar> {
        return progressLiveData
    }

    fun getNavBar(): MutableLiveData<NavigationBar> {
        return navBarLiveData
    }

    fun getPageBackground(): MutableLiveData<View> {
        return pageBackgroundLiveData
    }

    override fun onViewStateChanged() {
        refreshFromSettings()
    }

    override fun onDismissAddNetwork() {
        dismissEvent.fire()
    }

    fun setDeviceId(aDeviceId: String) {
        settings.setDeviceId(aDeviceId)
    }

    /**
     * Called from the fragment's onCleanUp, separate from deactivate, which runs on every pause.
     */
    fun cleanUp() {
        settings.cleanup()
    }

    fun deactivate() {
        // Undoes attachSettingsTable: the source is deactivated first, then the observer and
        // listener are dropped and the table is unbound.
        settings.deactivate()
        settings.unregisterObserver(settingsObserver)
        settingsObserver.setListener(null)
        settingsTableController.unbind()
    }
}
