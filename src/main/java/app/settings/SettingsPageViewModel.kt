/*
 * Serves the LiveData for one settings page: its Android nav bar, background image and page
 * background, along with back and right-hand button commands. configurePage must be called first.
 * It stores the table id and posts view parts fetched from the static view state provider. The
 * back command fires backHandler. The right-hand command passes the stored table id to the nav bar
 * button coordinator's pressed command.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import app.startup.EventTrigger
import com.garmin.android.apps.app.ui.SettingsNavBarButtonCoordinatorIntf
import com.garmin.android.apps.app.ui.StaticViewStateProviderIntf
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class SettingsPageViewModel {

    /**
     * Both singletons are read when the object is constructed, and the !! throws if either is
     * null.
     */
    private val viewStateProvider = StaticViewStateProviderIntf.getSingleton()!!
    private val navBarButtonCoordinator = SettingsNavBarButtonCoordinatorIntf.getSingleton()!!

    val androidNavBarLiveData: MutableLiveData<NavigationBar> = MutableLiveData()
    val backgroundImageLiveData: MutableLiveData<ImageView> = MutableLiveData()
    val pageBackgroundLiveData: MutableLiveData<View> = MutableLiveData()

    /**
     * If the right-hand command runs before configurePage, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var injectedTableId : String

    fun configurePage(
        aPageTitle: Label,
        aInjectedTableId: String,
        hasBackButton: Boolean,
        hasRightButton: Boolean,
        hasAndroidNavBar: Boolean,
        hasBackgroundImage: Boolean
    ) {
        injectedTableId = aInjectedTableId
        // The title of the right-hand button is looked up per table, so it must come after
        // injectedTableId is stored.
        val settingsView = viewStateProvider.getSettingsView(aPageTitle, hasBackButton, hasRightButton, hasAndroidNavBar, hasBackgroundImage, navBarButtonCoordinator.getNavBarFlatRightHandButtonTitle(injectedTableId))

        // The network selection page takes its nav bar from its own view state
        if (aInjectedTableId == "network_selection") {
            val deviceNetworkView = viewStateProvider.getDeviceNetworkSelectionView()
            // postValue can be called off the main thread, and observers get the value on a later
            // main-thread pass, not during this call.
            androidNavBarLiveData.postValue(deviceNetworkView.androidNavBar)
        } else
            androidNavBarLiveData.postValue(settingsView.androidNavBar)

        pageBackgroundLiveData.postValue(settingsView.pageBackground)
        backgroundImageLiveData.postValue(settingsView.backgroundImage)
    }

    private val backCommand: VMCommandIntf = object: VMCommandIntf() {
        override fun execute() {
            backHandler.fire()
        }
    }

    private val rightHandButtonCommand: VMCommandIntf = object: VMCommandIntf() {
        override fun execute() {
            // If the coordinator has no pressed command, the safe call makes this do nothing.
            navBarButtonCoordinator.rightHandButtonPressedCommand?.execute(injectedTableId)
        }
    }

    /**
     * backCommand and rightHandButtonCommand are declared above, so both LiveData start with
     * non-null commands. backHandler is declared later, but it is only read when execute runs.
     */
    val backCommandLiveData = MutableLiveData<VMCommandIntf>(backCommand)
    val rightHandButtonCommandLiveData = MutableLiveData<VMCommandIntf>(rightHandButtonCommand)

    // Fired when the back command executes
    val backHandler = EventTrigger()
}
