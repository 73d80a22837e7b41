/*
 * Mirrors a shared dashboard view model, obtained as a singleton, into Android LiveData
 * observables, and forwards its navigation and permission events to a weakly held view. The
 * constructor posts the command objects once. activate() binds the handler adapters and then
 * activates the shared model. Each view-state event runs updateViewState(), which posts every card
 * element, fires sectionTracker and then posts visibility flags derived from the visible card
 * list. The other handlers call the matching DashboardView method through the weak reference, so
 * setViewRef() should come before activate(); deactivate() and onCleared() unbind every handler
 * again.
 */
package com.garmin.android.apps.gecko.dashboard

import android.app.ActivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.DashboardSection
import com.garmin.android.apps.app.vm.DashboardTransitionInfo
import com.garmin.android.apps.app.vm.DashboardViewModelIntf
import com.garmin.android.apps.app.vm.DashboardViewState
import com.garmin.android.apps.app.vm.NotificationCardViewState
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMEventHandlerIntf
import com.garmin.android.lib.userinterface.VMStringEventHandlerIntf
import com.garmin.android.lib.userinterface.View
import app.startup.EventTrigger
import events.LambdaEventHandler as EventHandlerAdapter
import handlers.StringEventHandlerAdapter
import java.lang.ref.WeakReference

/**
 * Android ViewModel bridging the shared dashboard model and one view. Its observables are filled
 * only by posts from init and from updateViewState. Events from the shared model reach the view
 * only while the handlers are bound and a view reference is set and still alive.
 */
class DashboardViewModel : ViewModel() {

    // Shared dashboard view model whose state and commands are exposed here
    private val mViewModel: DashboardViewModelIntf = DashboardViewModelIntf.getSingleton()!!

    /**
     * Starts as an empty reference, so every handler target is a no-op until setViewRef() is
     * called. Being weak, it does not keep a released view reachable; once the view is collected,
     * events are dropped silently.
     */
    private var viewRef: WeakReference<DashboardView?> = WeakReference<DashboardView?>(null)

    /**
     * An interface representing only those methods [DashboardViewModel] needs to make use of
     * from the view.
     */
    public interface DashboardView {

        /**
         * Transition to another view.
         * @param transitionInfo The [DashboardTransitionInfo] object representing the transition.
         */
        public fun transitionToView(transitionInfo: DashboardTransitionInfo)

        /**
         * Transition to a web view.
         * @param url The URL for the view to render.
         */
        public fun transitionToWebView(url: String)

        /**
         * Launches the Alexa application.
         */
        public fun launchAlexaApp()

        /**
         * Notifies the user that location services are disabled on the device.
         */
        public fun locationServicesDisabled()

        /**
         * Forwards a request to the view to enable Bluetooth.
         */
        public fun enableBluetoothPermission()

        /**
         * Forwards a request to the view to enable location.
         */
        public fun enableLocationPermission()

        /**
         * Forwards a request to the view to issue a background location permission request.
         */
        public fun requestBackgroundLocationPermission()

        /**
         * Forwards a request to the view to enable Wi-Fi.
         */
        public fun requestWiFiPermission()

        /**
         * Opens setup for the device with the given ID.
         */
        public fun openHighlightedDeviceSetup(deviceId: String)
        // Reverses openHighlightedDeviceSetup; it is called through
        // hideHighlightedDeviceSetupHandler when the shared model fires that event.
        public fun hideHighlightedDeviceSetup()
    }

    //region Handlers

    /**
     * Handler for changes of the view state.
     */
    private val viewStateChangedHandler: VMEventHandlerIntf = EventHandlerAdapter(::updateViewState)

    /**
     * Handler for transitioning to the specified view.
     */
    private val transitionToViewHandler: VMEventHandlerIntf = EventHandlerAdapter(::transitionToView)

    /**
     * Handles transitioning to the specified URL.
     */
    private val transitionToWebViewHandler: VMStringEventHandlerIntf = StringEventHandlerAdapter(::transitionToWebView)

    /**
     * Handles launching the Alexa application.
     */
    private val launchAlexaAppHandler: VMEventHandlerIntf = EventHandlerAdapter(::launchAlexaApp)

    /**
     * Handler when location services are not enabled.
     */
    private val locationServicesDisabledHandler: VMEventHandlerIntf = EventHandlerAdapter(::locationServicesDisabled)

    /**
     * Handler for enabling Bluetooth permission.
     */
    private val enableBluetoothPermissionHandler: VMEventHandlerIntf = EventHandlerAdapter(::enableBluetoothPermission)

    /**
     * Handler for enabling location permission.
     */
    private val enableLocationPermissionHandler: VMEventHandlerIntf = EventHandlerAdapter(::enableLocationPermission)

    /**
     * Handler for requesting background location permission.
     */
    private val requestBackgroundLocationPermissionHandler: VMEventHandlerIntf = EventHandlerAdapter(::requestBackgroundLocationPermission)

    /**
     * Handler for requesting Wi-Fi permission.
     */
    private val requestWifiPermissionHandler: VMEventHandlerIntf = EventHandlerAdapter(::requestWiFiPermission)

    /**
     * Handler for requesting to open Device Setup.
     */
    private val openHighlightedDeviceSetupHandler: VMStringEventHandlerIntf = StringEventHandlerAdapter(::openHighlightedDeviceSetup)

    /**
     * Handler for requesting to close Device Setup.
     */
    private val hideHighlightedDeviceSetupHandler: VMEventHandlerIntf = EventHandlerAdapter(::hideHighlightedDeviceSetup)

    //endregion

    private val backgroundImage: MutableLiveData<ImageView> = MutableLiveData()
    /**
     * Element observables like these are posted only in updateViewState(), so they hold no value
     * and notify no observer until the shared model fires its first view-state event after
     * activate().
     */
    private val background: MutableLiveData<View> = MutableLiveData()
    private val navBar: MutableLiveData<View> = MutableLiveData()
    private val navBarLeftButton: MutableLiveData<IconButton> = MutableLiveData()
    private val navBarRightButton: MutableLiveData<IconButton> = MutableLiveData()
    private val androidTitleLabel: MutableLiveData<Label> = MutableLiveData()
    private val addDeviceButton: MutableLiveData<TextButton> = MutableLiveData()
    private val whereToTitleLabel: MutableLiveData<Label> = MutableLiveData()
    private val whereToSearchFieldBackground: MutableLiveData<View> = MutableLiveData()
    private val whereToSearchIcon: MutableLiveData<ImageView> = MutableLiveData()
    private val alexaAppLauncherTitleLabel: MutableLiveData<Label> = MutableLiveData()
    private val alexaAppLauncherDescriptionLabel: MutableLiveData<Label> = MutableLiveData()
    private val alexaAppLauncherBackground: MutableLiveData<View> = MutableLiveData()
    private val launchAlexaButton: MutableLiveData<TextButton> = MutableLiveData()
    private val alexaAppLauncherDismissButton: MutableLiveData<TextButton> = MutableLiveData()
    private val alexaAppLauncherSecondaryButton: MutableLiveData<TextButton> = MutableLiveData()
    private val savedPlacesSecondaryButton: MutableLiveData<TextButton> = MutableLiveData()
    private val savedPlacesTitleLabel: MutableLiveData<Label> = MutableLiveData()
    /**
     * Posted from the saved places card's content button; the My Locations visibility flag comes
     * from the card list instead.
     */
    private val myLocationsContentButton: MutableLiveData<TextButton> = MutableLiveData()

    /**
     * The view that acts as the background for the audio calibration card.
     */
    public val audioCalibrationBackground: MutableLiveData<View> = MutableLiveData()

    /**
     * The button to dismiss the audio calibration card.
     */
    public val audioCalibrationDismissButton: MutableLiveData<IconButton> = MutableLiveData()

    /**
     * The button that starts the audio calibration.
     */
    public val calibrateButton: MutableLiveData<TextButton> = MutableLiveData()

    /**
     * The label that displays the calibration prompt.
     */
    public val audioCalibrationDescriptionLabel: MutableLiveData<Label> = MutableLiveData()
    /**
     * Wi-Fi configuration card elements, copied from wifiConfigurationNeededCard in the view
     * state.
     */
    private val wifiConfigCardBackground: MutableLiveData<View> = MutableLiveData()
    private val wifiConfigDismissButton: MutableLiveData<IconButton> = MutableLiveData()
    private val wifiConfigTitleLabel: MutableLiveData<Label> = MutableLiveData()
    private val wifiConfigDescriptionLabel: MutableLiveData<Label> = MutableLiveData()
    private val wifiConfigActionButton: MutableLiveData<TextButton> = MutableLiveData()
    private val contactSyncBackground: MutableLiveData<View> = MutableLiveData()
    private val contactSyncTitleLabel: MutableLiveData<Label> = MutableLiveData()
    private val contactSyncDescriptionLabel: MutableLiveData<Label> = MutableLiveData()
    /**
     * Add vehicle card elements, copied from addVehicleCard; their visibility is tracked
     * separately in addVehicleVisible.
     */
    private val addVehicleBackground: MutableLiveData<View> = MutableLiveData()
    private val addVehicleIcon: MutableLiveData<ImageView> = MutableLiveData()
    private val addVehicleTitleLabel: MutableLiveData<Label> = MutableLiveData()
    private val addVehicleDescriptionLabel: MutableLiveData<Label> = MutableLiveData()
    private val launchAddVehicleButton: MutableLiveData<TextButton> = MutableLiveData()
    private val addVehicleMaybeLaterButton: MutableLiveData<TextButton> = MutableLiveData()
    /**
     * Notification cards are posted as whole NotificationCardViewState objects rather than split
     * into separate element observables.
     */
    private val appRedirectionCard: MutableLiveData<NotificationCardViewState> = MutableLiveData()
    private val theftAlertCard: MutableLiveData<NotificationCardViewState> = MutableLiveData()
    private val bluetoothPermissionCard: MutableLiveData<NotificationCardViewState> = MutableLiveData()
    private val locationPermissionCard: MutableLiveData<NotificationCardViewState> = MutableLiveData()
    private val backgroundLocationPermissionCard: MutableLiveData<NotificationCardViewState> = MutableLiveData()
    private val wifiPermissionCard: MutableLiveData<NotificationCardViewState> = MutableLiveData()

    /**
     * The view that acts as the background for the No LTE Card.
     */
    public val noLteBackground: MutableLiveData<View> = MutableLiveData()

    /**
     * The button to dismiss the No LTE Card.
     */
    public val noLteDismissButton: MutableLiveData<IconButton> = MutableLiveData()

    /**
     * The label displaying the title content.
     */
    public val noLteTitleLabel: MutableLiveData<Label> = MutableLiveData()

    /**
     * The label displaying the description content.
     */
    public val noLteDescriptionLabel: MutableLiveData<Label> = MutableLiveData()

    /**
     * The labels displaying the bullet points.
     */
    public val noLteBulletLabel1: MutableLiveData<Label> = MutableLiveData()
    /**
     * Second bullet of the No LTE card, posted from bulletLabel2 alongside noLteBulletLabel1.
     */
    public val noLteBulletLabel2: MutableLiveData<Label> = MutableLiveData()

    /**
     * The button to tap for viewing plans.
     */
    public val noLteViewPlansButton: MutableLiveData<TextButton> = MutableLiveData()
    /**
     * Visibility flags are not copied from card fields. Each one is true only when the matching
     * DashboardSection is present in the view state's visibleCardList at the time of the update.
     */
    private val myLocationsVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val whereToVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val dashcamVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val addDeviceVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val addVehicleVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val theftAlertVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val bluetoothPermissionVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val locationPermissionVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val backgroundLocationPermissionVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val appRedirectionVisible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Command observables are posted from the shared model in init only. updateViewState() never
     * refreshes them, so they keep the command objects that existed when this instance was
     * constructed.
     */
    private val navBarLeftButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val navBarRightButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val addDeviceButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val whereToButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val savedPlacesButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val launchAlexaAppButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val dismissAlexaAppCardButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val wifiConfigurationNeededActionButtonCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val addVehicleLaunchCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val addVehicleDismissCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val theftAlertDismissCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val theftAlertPrimaryCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val bluetoothPermissionCardDismissCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val bluetoothPermissionPrimaryCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val locationPermissionDismissCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val locationPermissionPrimaryCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val backgroundLocationDismissCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val backgroundLocationPrimaryCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val wifiPermissionPrimaryCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val viewPlansCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val dismissNoLteCardCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val appRedirectionPrimaryCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()
    private val appRedirectionDismissCommand: MutableLiveData<VMCommandIntf> = MutableLiveData()

    /**
     * Fired every time the view state is updated.
     */
    private val sectionTracker = EventTrigger()

    // region Constructor

    init {
        // postValue hands each value to the main thread. LiveData keeps the latest value, so
        // observers attached after construction still receive these commands once the posts have
        // run.
        this.navBarLeftButtonCommand.postValue(this.mViewModel.navBarLeftButtonCommand)
        this.navBarRightButtonCommand.postValue(this.mViewModel.navBarRightButtonCommand)
        this.addDeviceButtonCommand.postValue(this.mViewModel.addDeviceButtonCommand)

        this.whereToButtonCommand.postValue(this.mViewModel.whereToButtonCommand)
        this.savedPlacesButtonCommand.postValue(this.mViewModel.savedPlacesButtonCommand)

        this.launchAlexaAppButtonCommand.postValue(this.mViewModel.launchAlexaAppButtonCommand)
        this.dismissAlexaAppCardButtonCommand.postValue(this.mViewModel.dismissAlexaAppCardButtonCommand)
        // The field name here is shorter than the shared model's property
        // wiFiConfigurationNeededCardActionButtonCommand that it mirrors.
        this.wifiConfigurationNeededActionButtonCommand.postValue(this.mViewModel.wiFiConfigurationNeededCardActionButtonCommand)

        this.addVehicleLaunchCommand.postValue(this.mViewModel.addVehicleLaunchCommand)
        this.addVehicleDismissCommand.postValue(this.mViewModel.addVehicleDismissCommand)

        // The shared model exposes the theft alert commands as button-clicked commands; they are
        // renamed to dismiss and primary here.
        this.theftAlertDismissCommand.postValue(this.mViewModel.theftAlertDismissButtonClickedCommand)
        this.theftAlertPrimaryCommand.postValue(this.mViewModel.theftAlertPrimaryButtonClickedCommand)

        // Only the primary command of the Bluetooth permission card is copied from the shared
        // model at this point.
        this.bluetoothPermissionPrimaryCommand.postValue(this.mViewModel.bluetoothPermissionCardPrimaryButtonClickedCommand)

        this.locationPermissionDismissCommand.postValue(this.mViewModel.locationPermissionCardDismissButtonClickedCommand)
        this.locationPermissionPrimaryCommand.postValue(this.mViewModel.locationPermissionCardPrimaryButtonClickedCommand)

        // Background location commands are copied under shorter names that drop the words
        // Permission and Card.
        this.backgroundLocationDismissCommand.postValue(this.mViewModel.backgroundLocationPermissionCardDismissButtonClickedCommand)
        this.backgroundLocationPrimaryCommand.postValue(this.mViewModel.backgroundLocationPermissionCardPrimaryButtonClickedCommand)

        this.viewPlansCommand.postValue(this.mViewModel.viewPlansButtonCommand)

        // The shared model spells this dismissNoLTECardCommand; the observable uses
        // dismissNoLteCardCommand.
        this.dismissNoLteCardCommand.postValue(this.mViewModel.dismissNoLTECardCommand)

        this.wifiPermissionPrimaryCommand.postValue(this.mViewModel.wiFiPermissionCardPrimaryButtonClickedCommand)

        // App redirect card commands are exposed as appRedirection observables.
        this.appRedirectionPrimaryCommand.postValue(this.mViewModel.appRedirectCardPrimaryButtonClickedCommand)
        this.appRedirectionDismissCommand.postValue(this.mViewModel.appRedirectCardDismissButtonClickedCommand)
    }

    //endregion

    // region ViewModel Methods

    /**
     * Called when this ViewModel is no longer in use by any GUI object.
     */
    override fun onCleared() {
        // Android calls this when the owner of this ViewModel is finished for good, not on
        // configuration changes.
        super.onCleared()
        // Handlers are cleared before cleanup, so no callback can reach this instance while the
        // shared model is being cleaned up.
        this.unbindHandlers()
        this.mViewModel.cleanup()
    }

    // endregion

    // region Public Methods

    public fun setViewRef(view: DashboardView?) {
        // Replaces the reference on each call; passing null detaches the view, and events that
        // arrive afterwards are dropped.
        this.viewRef = WeakReference<DashboardView?>(view)
    }

    public fun activate() {
        // Binding happens before the shared model is activated, so any event it fires while
        // activating already finds the handlers in place.
        this.bindHandlers()
        this.mViewModel.activate()
    }

    public fun deactivate() {
        // The reverse of activate(): the shared model is deactivated first and the handlers are
        // removed afterwards, so events fired during deactivation are still delivered.
        this.mViewModel.deactivate()
        this.unbindHandlers()
    }

    /**
     * Lets a caller subscribe to each view-state update. The trigger fires synchronously in
     * updateViewState(), after the element posts are queued and before the visibility flags are
     * posted.
     */
    public fun getSectionTracker(): EventTrigger = this.sectionTracker

    /**
     * Reads the shared model's current view state directly, so the result can be newer than the
     * visibility flags that have already reached the main thread.
     */
    public fun getVisibleCardList(): ArrayList<DashboardSection> = this.mViewModel.viewState.visibleCardList

    /**
     * Passes the device id straight to the shared model and returns whatever credential id it
     * supplies.
     */
    public fun getSsoLoginCredentialIdFor(aDeviceId: String): String = this.mViewModel.getSsoLoginCredentialId(aDeviceId)

    /**
     * Reads the command at call time rather than through an observable. If the command is null,
     * the safe call skips execute() and returns null; otherwise it returns Unit.
     */
    public fun dismissAudioCalibration(): Unit? = this.mViewModel.dismissAudioCalibrationCardButtonCommand?.execute()

    /**
     * Same pattern as dismissAudioCalibration(): the result is null when the shared model has no
     * calibrate command.
     */
    public fun calibrateAudio(): Unit? = this.mViewModel.calibrateAudioButtonCommand?.execute()

    //endregion

    //region Public Observables

    public fun getNavBarLeftButtonCommand(): LiveData<VMCommandIntf> = this.navBarLeftButtonCommand

    /**
     * Getters in this region return the mutable fields typed as LiveData, so callers can observe
     * them but cannot post to them.
     */
    public fun getNavBarRightButtonCommand(): LiveData<VMCommandIntf> = this.navBarRightButtonCommand

    public fun getAddDeviceButtonCommand(): LiveData<VMCommandIntf> = this.addDeviceButtonCommand

    public fun getWhereToButtonCommand(): LiveData<VMCommandIntf> = this.whereToButtonCommand

    public fun getSavedPlacesButtonCommand(): LiveData<VMCommandIntf> = this.savedPlacesButtonCommand

    public fun getLaunchAlexaAppButtonCommand(): LiveData<VMCommandIntf> = this.launchAlexaAppButtonCommand

    public fun getDismissAlexaAppCardButtonCommand(): LiveData<VMCommandIntf> = this.dismissAlexaAppCardButtonCommand

    public fun getWifiConfigurationNeededActionButtonCommand(): LiveData<VMCommandIntf> = this.wifiConfigurationNeededActionButtonCommand

    public fun getAddVehicleLaunchCommand(): LiveData<VMCommandIntf> = this.addVehicleLaunchCommand

    public fun getAddVehicleDismissCommand(): LiveData<VMCommandIntf> = this.addVehicleDismissCommand

    public fun getWifiPermissionPrimaryCommand(): LiveData<VMCommandIntf> = this.wifiPermissionPrimaryCommand

    public fun getTheftAlertDismissCommand(): LiveData<VMCommandIntf> = this.theftAlertDismissCommand

    public fun getTheftAlertPrimaryCommand(): LiveData<VMCommandIntf> = this.theftAlertPrimaryCommand

    public fun getBluetoothPermissionCardDismissCommand(): LiveData<VMCommandIntf> = this.bluetoothPermissionCardDismissCommand

    public fun getBluetoothPermissionPrimaryCommand(): LiveData<VMCommandIntf> = this.bluetoothPermissionPrimaryCommand

    public fun getLocationPermissionDismissCommand(): LiveData<VMCommandIntf> = this.locationPermissionDismissCommand

    public fun getLocationPermissionPrimaryCommand(): LiveData<VMCommandIntf> = this.locationPermissionPrimaryCommand

    public fun getBackgroundLocationDismissCommand(): LiveData<VMCommandIntf> = this.backgroundLocationDismissCommand

    public fun getBackgroundLocationPrimaryCommand(): LiveData<VMCommandIntf> = this.backgroundLocationPrimaryCommand

    public fun getViewPlansCommand(): LiveData<VMCommandIntf> = this.viewPlansCommand

    public fun getDismissNoLteCardCommand(): LiveData<VMCommandIntf> = this.dismissNoLteCardCommand

    public fun getAppRedirectionPrimaryCommand(): LiveData<VMCommandIntf> = this.appRedirectionPrimaryCommand

    public fun getAppRedirectionDismissCommand(): LiveData<VMCommandIntf> = this.appRedirectionDismissCommand

    /**
     * Element getters from here on return observables that stay empty until the first
     * updateViewState() run.
     */
    public fun getBackgroundImage(): LiveData<ImageView> = this.backgroundImage

    public fun getBackground(): LiveData<View> = this.background

    public fun getNavBar(): LiveData<View> = this.navBar

    public fun getNavBarLeftButton(): LiveData<IconButton> = this.navBarLeftButton

    public fun getNavBarRightButton(): LiveData<IconButton> = this.navBarRightButton

    /**
     * The android icon title label.
     */
    public fun getAndroidTitleLabel(): LiveData<Label> = this.androidTitleLabel


    /* Add Device Card */
    //----------------------------------------------------------------------------------------------

    /**
     * The "add device" button.
     */
    public fun getAddDeviceButton(): LiveData<TextButton> = this.addDeviceButton

    /**
     * A boolean value indicating whether or not the "add device" card should be displayed.
     */
    public fun getAddDeviceVisible(): LiveData<Boolean> = this.addDeviceVisible


    /* Where To Card */
    //----------------------------------------------------------------------------------------------

    /**
     * The text label for the Where To card.
     */
    public fun getWhereToTitleLabel(): LiveData<Label> = this.whereToTitleLabel

    /**
     * The view that acts as the background for the search field portion of the Where To card.
     */
    public fun getWhereToSearchFieldBackground(): LiveData<View> = this.whereToSearchFieldBackground

    /**
     * The image view containing the search icon for the search field.
     */
    public fun getWhereToSearchIcon(): LiveData<ImageView> = this.whereToSearchIcon

    /**
     * A boolean value indicating whether or not the Where To card should be displayed.
     */
    public fun getWhereToVisible(): LiveData<Boolean> = this.whereToVisible


    /* Alexa App Launcher Card */
    //----------------------------------------------------------------------------------------------

    public fun getAlexaAppLauncherTitleLabel(): LiveData<Label> = this.alexaAppLauncherTitleLabel

    /**
     * The Alexa launcher card elements are all copied from alexaAppLauncherCard in the view state.
     */
    public fun getAlexaAppLauncherDescriptionLabel(): LiveData<Label> = this.alexaAppLauncherDescriptionLabel

    public fun getAlexaAppLauncherBackground(): LiveData<View> = this.alexaAppLauncherBackground

    public fun getLaunchAlexaButton(): LiveData<TextButton> = this.launchAlexaButton

    public fun getAlexaAppLauncherDismissButton(): LiveData<TextButton> = this.alexaAppLauncherDismissButton


    /* My Locations Card */
    //----------------------------------------------------------------------------------------------

    public fun getSavedPlacesTitleLabel(): LiveData<Label> = this.savedPlacesTitleLabel

    /**
     * The button containing the content for the My Locations card.
     */
    public fun getMyLocationsContentButton(): LiveData<TextButton> = this.myLocationsContentButton

    /**
     * A boolean value indicating whether or not the My Locations card should be displayed.
     */
    public fun getMyLocationsVisible(): LiveData<Boolean> = this.myLocationsVisible


    /* WiFi Config Card */
    //----------------------------------------------------------------------------------------------

    /**
     * The view that acts as the background for the Wifi Configuration Needed card.
     */
    public fun getWifiConfigCardBackground(): LiveData<View> = this.wifiConfigCardBackground

    /**
     * The button to dismiss the Wifi Configuration Needed card.
     */
    public fun getWifiConfigDismissButton(): LiveData<IconButton> = this.wifiConfigDismissButton

    /**
     * The text label that displays the title portion for the Wifi Configuration Needed card.
     */
    public fun getWifiConfigTitleLabel(): LiveData<Label> = this.wifiConfigTitleLabel

    /**
     * The text label that displays the description portion for the Wifi Configuration Needed card.
     */
    public fun getWifiConfigDescriptionLabel(): LiveData<Label> = this.wifiConfigDescriptionLabel

    /**
     * The action button of the Wifi Configuration Needed card.
     */
    public fun getWifiConfigActionButton(): LiveData<TextButton> = this.wifiConfigActionButton


    /* Contact Sync Card */
    //----------------------------------------------------------------------------------------------

    /**
     * The view that acts as the background for the contact sync needed card.
     */
    public fun getContactSyncBackground(): LiveData<View> = this.contactSyncBackground

    /**
     * The text label for the contact sync needed card.
     */
    public fun getContactSyncTitleLabel(): LiveData<Label> = this.contactSyncTitleLabel

    /**
     * The description label for the contact sync needed card.
     */
    public fun getContactSyncDescriptionLabel(): LiveData<Label> = this.contactSyncDescriptionLabel


    /* Add Vehicle Card */
    //----------------------------------------------------------------------------------------------

    /**
     * The view that acts as the background for the add vehicle card.
     */
    public fun getAddVehicleBackground(): LiveData<View> = this.addVehicleBackground

    /**
     * The image view containing the icon of the add vehicle card.
     */
    public fun getAddVehicleIcon(): LiveData<ImageView> = this.addVehicleIcon

    /**
     * The text label for the add vehicle card.
     */
    public fun getAddVehicleTitleLabel(): LiveData<Label> = this.addVehicleTitleLabel

    /**
     * The description label for the add vehicle card.
     */
    public fun getAddVehicleDescriptionLabel(): LiveData<Label> = this.addVehicleDescriptionLabel

    /**
     * The launch button for the add vehicle card.
     */
    public fun getLaunchAddVehicleButton(): LiveData<TextButton> = this.launchAddVehicleButton

    /**
     * The "maybe later" button for the add vehicle card.
     */
    public fun getAddVehicleMaybeLaterButton(): LiveData<TextButton> = this.addVehicleMaybeLaterButton

    /**
     * A boolean value indicating whether or not the "Add Vehicle" card should be displayed.
     */
    public fun getAddVehicleVisible(): LiveData<Boolean> = this.addVehicleVisible


    /* Notification Cards */
    //----------------------------------------------------------------------------------------------

    public fun getAppRedirectionCard(): LiveData<NotificationCardViewState> = this.appRedirectionCard

    /**
     * True only when APPREDIRECTIONCARD is in the visible card list at the last update.
     */
    public fun getAppRedirectionVisible(): LiveData<Boolean> = this.appRedirectionVisible

    public fun getTheftAlertCard(): LiveData<NotificationCardViewState> = this.theftAlertCard

    public fun getTheftAlertVisible(): LiveData<Boolean> = this.theftAlertVisible

    public fun getBluetoothPermissionCard(): LiveData<NotificationCardViewState> = this.bluetoothPermissionCard

    public fun getBluetoothPermissionVisible(): LiveData<Boolean> = this.bluetoothPermissionVisible

    public fun getLocationPermissionCard(): LiveData<NotificationCardViewState> = this.locationPermissionCard

    public fun getLocationPermissionVisible(): LiveData<Boolean> = this.locationPermissionVisible

    public fun getBackgroundLocationPermissionCard(): LiveData<NotificationCardViewState> = this.backgroundLocationPermissionCard

    public fun getBackgroundLocationPermissionVisible(): LiveData<Boolean> = this.backgroundLocationPermissionVisible

    /**
     * Posted from the view state's wiFiPermissionCard in updateViewState().
     */
    public fun getWifiPermissionCard(): LiveData<NotificationCardViewState> = this.wifiPermissionCard

    //endregion

    /**
     * Binds the handlers of this view model to [DashboardViewModelIntf].
     */
    private fun bindHandlers() {
        // The handler adapters are created once with this instance, so rebinding after
        // deactivate() passes the same objects again.
        this.mViewModel.setViewStateChangedHandler(this.viewStateChangedHandler)
        this.mViewModel.setTransitionToViewHandler(this.transitionToViewHandler)
        this.mViewModel.setTransitionToWebViewHandler(this.transitionToWebViewHandler)
        this.mViewModel.setLaunchAlexaAppHandler(this.launchAlexaAppHandler)
        this.mViewModel.setLocationServicesDisabledHandler(this.locationServicesDisabledHandler)
        this.mViewModel.setEnableBluetoothPermissionHandler(this.enableBluetoothPermissionHandler)
        this.mViewModel.setEnableLocationPermissionHandler(this.enableLocationPermissionHandler)
        this.mViewModel.setRequestBackgroundLocationPermissionHandler(this.requestBackgroundLocationPermissionHandler)
        this.mViewModel.setRequestWiFiPermissionHandler(this.requestWifiPermissionHandler)
        this.mViewModel.setOpenHighlightedDeviceSetupHandler(this.openHighlightedDeviceSetupHandler)
        this.mViewModel.setHideHighlightedDeviceSetupHandler(this.hideHighlightedDeviceSetupHandler)
    }

    /**
     * Unbinds handlers so that we don't get any more callback events.
     */
    private fun unbindHandlers() {
        // Passing null to each setter undoes bindHandlers() one handler at a time, in the same
        // order.
        this.mViewModel.setViewStateChangedHandler(null)
        this.mViewModel.setTransitionToViewHandler(null)
        this.mViewModel.setTransitionToWebViewHandler(null)
        this.mViewModel.setLaunchAlexaAppHandler(null)
        this.mViewModel.setLocationServicesDisabledHandler(null)
        this.mViewModel.setEnableBluetoothPermissionHandler(null)
        this.mViewModel.setEnableLocationPermissionHandler(null)
        this.mViewModel.setRequestBackgroundLocationPermissionHandler(null)
        this.mViewModel.setRequestWiFiPermissionHandler(null)
        this.mViewModel.setOpenHighlightedDeviceSetupHandler(null)
        this.mViewModel.setHideHighlightedDeviceSetupHandler(null)
    }

    //region Handler Targets

    /**
     * Copies the current view state of [DashboardViewModelIntf] into the observables.
     */
    private fun updateViewState() {
        // Reads the view state once, so every post below comes from the same state object.
        val theViewState: DashboardViewState = this.mViewModel.viewState
        // postValue is used because this handler may run off the main thread. If another update
        // posts again before the main thread runs, observers see only the latest value.
        this.backgroundImage.postValue(theViewState.backgroundImage)
        this.background.postValue(theViewState.background)
        this.navBar.postValue(theViewState.navBar)
        this.navBarLeftButton.postValue(theViewState.navBarLeftButton)
        this.navBarRightButton.postValue(theViewState.navBarRightButton)
        this.androidTitleLabel.postValue(theViewState.androidTitleLabel)
        this.addDeviceButton.postValue(theViewState.addDeviceCard.addDeviceButton)
        this.whereToTitleLabel.postValue(theViewState.whereToCard.titleLabel)
        this.whereToSearchFieldBackground.postValue(theViewState.whereToCard.searchFieldBackgroundView)
        this.whereToSearchIcon.postValue(theViewState.whereToCard.searchIconImageView)
        this.alexaAppLauncherTitleLabel.postValue(theViewState.alexaAppLauncherCard.titleLabel)
        this.alexaAppLauncherDescriptionLabel.postValue(theViewState.alexaAppLauncherCard.descriptionLabel)
        this.alexaAppLauncherBackground.postValue(theViewState.alexaAppLauncherCard.alexaAppLauncherBackgroundView)
        this.launchAlexaButton.postValue(theViewState.alexaAppLauncherCard.launchAlexaButton)
        this.alexaAppLauncherDismissButton.postValue(theViewState.alexaAppLauncherCard.dismissButton)
        this.savedPlacesTitleLabel.postValue(theViewState.savedPlacesCard.titleLabel)
        this.myLocationsContentButton.postValue(theViewState.savedPlacesCard.myLocationsContentButton)
        // The audio calibration observables are public fields, yet they are filled here in the
        // same way as the private ones.
        this.audioCalibrationBackground.postValue(theViewState.audioCalibrationCard.background)
        this.calibrateButton.postValue(theViewState.audioCalibrationCard.calibrateButton)
        this.audioCalibrationDescriptionLabel.postValue(theViewState.audioCalibrationCard.descriptionLabel)
        this.audioCalibrationDismissButton.postValue(theViewState.audioCalibrationCard.dismissButton)
        this.wifiConfigCardBackground.postValue(theViewState.wifiConfigurationNeededCard.cardBackgroundView)
        this.wifiConfigDismissButton.postValue(theViewState.wifiConfigurationNeededCard.dismissButton)
        this.wifiConfigTitleLabel.postValue(theViewState.wifiConfigurationNeededCard.titleLabel)
        this.wifiConfigDescriptionLabel.postValue(theViewState.wifiConfigurationNeededCard.descriptionLabel)
        this.wifiConfigActionButton.postValue(theViewState.wifiConfigurationNeededCard.actionButton)
        this.contactSyncBackground.postValue(theViewState.contactSyncNeededCard.background)
        this.contactSyncTitleLabel.postValue(theViewState.contactSyncNeededCard.titleLabel)
        this.contactSyncDescriptionLabel.postValue(theViewState.contactSyncNeededCard.descriptionLabel)
        this.addVehicleBackground.postValue(theViewState.addVehicleCard.background)
        this.addVehicleIcon.postValue(theViewState.addVehicleCard.iconImageView)
        this.addVehicleTitleLabel.postValue(theViewState.addVehicleCard.titleLabel)
        this.addVehicleDescriptionLabel.postValue(theViewState.addVehicleCard.descriptionLabel)
        this.launchAddVehicleButton.postValue(theViewState.addVehicleCard.launchAddVehicleButton)
        this.addVehicleMaybeLaterButton.postValue(theViewState.addVehicleCard.maybeLaterButton)
        // Notification cards are posted whole, without being split into elements.
        this.theftAlertCard.postValue(theViewState.theftAlertCard)
        this.bluetoothPermissionCard.postValue(theViewState.bluetoothPermissionCard)
        this.locationPermissionCard.postValue(theViewState.locationPermissionCard)
        this.backgroundLocationPermissionCard.postValue(theViewState.backgroundLocationPermissionCard)
        this.wifiPermissionCard.postValue(theViewState.wiFiPermissionCard)
        this.appRedirectionCard.postValue(theViewState.appRedirectionCard)
        // No LTE card elements come from noLTESubscriptionCard and are posted to the public noLte
        // fields.
        this.noLteBackground.postValue(theViewState.noLTESubscriptionCard.background)
        this.noLteDismissButton.postValue(theViewState.noLTESubscriptionCard.dismissButton)
        this.noLteTitleLabel.postValue(theViewState.noLTESubscriptionCard.titleLabel)
        this.noLteDescriptionLabel.postValue(theViewState.noLTESubscriptionCard.descriptionLabel)
        this.noLteBulletLabel1.postValue(theViewState.noLTESubscriptionCard.bulletLabel1)
        this.noLteBulletLabel2.postValue(theViewState.noLTESubscriptionCard.bulletLabel2)
        this.noLteViewPlansButton.postValue(theViewState.noLTESubscriptionCard.viewPlansButton)

        // Fires on the calling thread while the posts above may still be queued; a listener that
        // needs the current cards should call getVisibleCardList(), which reads the shared model
        // directly.
        this.sectionTracker.fire()

        // For example, if the list holds WHERETOCARD and ADDVEHICLECARD, whereToVisible and
        // addVehicleVisible become true and every other flag below becomes false.
        val visibleCardList: ArrayList<DashboardSection> = theViewState.visibleCardList
        this.myLocationsVisible.postValue(visibleCardList.contains(DashboardSection.MYLOCATIONSCARD))
        this.whereToVisible.postValue(visibleCardList.contains(DashboardSection.WHERETOCARD))
        this.dashcamVisible.postValue(visibleCardList.contains(DashboardSection.DASHCAMCARD))
        this.addVehicleVisible.postValue(visibleCardList.contains(DashboardSection.ADDVEHICLECARD))
        this.theftAlertVisible.postValue(visibleCardList.contains(DashboardSection.THEFTALERTCARD))
        this.bluetoothPermissionVisible.postValue(visibleCardList.contains(DashboardSection.BLUETOOTHPERMISSIONCARD))
        this.locationPermissionVisible.postValue(visibleCardList.contains(DashboardSection.LOCATIONPERMISSIONCARD))
        this.backgroundLocationPermissionVisible.postValue(visibleCardList.contains(DashboardSection.BACKGROUNDLOCATIONPERMISSIONCARD))
        this.appRedirectionVisible.postValue(visibleCardList.contains(DashboardSection.APPREDIRECTIONCARD))
        // The add device card visibility is not updated while a monkey test is running
        if (!ActivityManager.isUserAMonkey()) {
            // While a monkey test is running, this flag keeps its previous value, or stays empty
            // if it was never posted.
            this.addDeviceVisible.postValue(visibleCardList.contains(DashboardSection.ADDDEVICECARD))
        }
    }

    /**
     * The event carries no payload, so the transition details are read from the shared model when
     * the event arrives.
     */
    private fun transitionToView() {
        val transitionInfo = this.mViewModel.transitionInfo
        // A null transitionInfo skips the transition entirely, and so does a missing view.
        if (transitionInfo != null) {
            this.viewRef.get()?.transitionToView(transitionInfo)
        }
    }

    /**
     * The URL string from the shared model's event is passed to the view unchanged.
     */
    private fun transitionToWebView(value: String) {
        this.viewRef.get()?.transitionToWebView(value)
    }

    /**
     * Called through launchAlexaAppHandler; nothing happens if no view is attached.
     */
    private fun launchAlexaApp() {
        this.viewRef.get()?.launchAlexaApp()
    }

    /**
     * The view decides how to tell the user that location services are disabled; this method only
     * forwards the event.
     */
    private fun locationServicesDisabled() {
        this.viewRef.get()?.locationServicesDisabled()
    }

    /**
     * The permission forwarders below follow the same rule: each one calls the view only while the
     * weak reference still returns a view.
     */
    private fun enableBluetoothPermission() {
        this.viewRef.get()?.enableBluetoothPermission()
    }

    private fun enableLocationPermission() {
        this.viewRef.get()?.enableLocationPermission()
    }

    /**
     * Forwards the shared model's background location request to the view.
     */
    private fun requestBackgroundLocationPermission() {
        this.viewRef.get()?.requestBackgroundLocationPermission()
    }

    /**
     * Forwards the shared model's Wi-Fi request to the view.
     */
    private fun requestWiFiPermission() {
        this.viewRef.get()?.requestWiFiPermission()
    }

    /**
     * The device id arrives as the string payload of the event and is passed to the view
     * unchanged.
     */
    private fun openHighlightedDeviceSetup(deviceId: String) {
        this.viewRef.get()?.openHighlightedDeviceSetup(deviceId)
    }

    /**
     * Counterpart to openHighlightedDeviceSetup(); it is likewise skipped when no view is
     * attached.
     */
    private fun hideHighlightedDeviceSetup() {
        this.viewRef.get()?.hideHighlightedDeviceSetup()
    }

    //endregion
}
