/*
 * Mirrors the state of a LocateVehicleViewModelIntf, created when this model is built, into
 * LiveData fields that the UI observes, and turns its callbacks into EventTrigger events. The
 * constructor copies the current view state synchronously. After that, each view-state-changed
 * callback re-reads the whole state and posts every field. Callers are expected to call activate
 * to register the four handlers and start the view model, deactivate to stop it and detach them,
 * and cleanUp to release it. Button-bar ids and the selected device id are read straight from the
 * view model, not from LiveData.
 */
package app.dashboard.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.LambdaEventHandler as VMEventHandler
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.LocateVehicleButtonBarItemViewState
import com.garmin.android.apps.app.vm.LocateVehicleMapCircleViewState
import com.garmin.android.apps.app.vm.LocateVehicleMapPointViewState
import com.garmin.android.apps.app.vm.LocateVehicleViewModelIntf
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMStringCommandIntf
import com.garmin.android.lib.userinterface.View

class LocateVehicleModel : ViewModel()
{
    // The view model
    private val viewModel: LocateVehicleViewModelIntf = LocateVehicleViewModelIntf.createInstance()

    // View state members
    val navBar = MutableLiveData<NavigationBar>()
    private val backButton = MutableLiveData<IconTextButton>()
    val pageBackground = MutableLiveData<View>()
    val viewLiveButton = MutableLiveData<IconTextButton>()
    val buttonBarBackground = MutableLiveData<View>()
    private val buttonBarItems = MutableLiveData<ArrayList<TextButton>>()
    val moreButtonVisible = MutableLiveData<Boolean>()
    val mapVisibility = MutableLiveData<Int>()
    val mapOverlayLabel = MutableLiveData<Label>()
    val bottomLabel = MutableLiveData<Label>()
    val backButtonCommand = MutableLiveData<VMCommandIntf>()
    val buttonBarItemCommand = MutableLiveData<VMStringCommandIntf>()
    val mapPoints = MutableLiveData<ArrayList<LocateVehicleMapPointViewState>>()
    val mapCircles = MutableLiveData<ArrayList<LocateVehicleMapCircleViewState>>()

    fun getButtonBarButtons() = buttonBarItems
    fun getSelectedDeviceId(): String = viewModel.viewState.selectedDeviceId
    /**
     * Reads the ids fresh from the view model on each call, so they can differ from the buttons
     * last posted to buttonBarItems until the next refresh runs.
     */
    fun getButtonBarIds(): ArrayList<String> = buttonBarIds(viewModel.viewState.buttonBarItems)

    // UI event handlers
    private val viewStateHandler = VMEventHandler(::refreshViewState)
    /**
     * Each handler is held in a field so activate registers that same instance. Each one only
     * fires its matching EventTrigger, while viewStateHandler re-posts the full state.
     */
    private val dismissHandler = VMEventHandler(::fireDismiss)
    private val showMapPointsHandler = VMEventHandler(::fireShowMapPoints)
    private val requestLocationPermissionHandler =
            VMEventHandler(::fireRequestPermission)

    val dismissEvent: EventTrigger = EventTrigger()
    val showMapPointsEvent: EventTrigger = EventTrigger()
    val requestPermissionEvent: EventTrigger = EventTrigger()

    /**
     * Uses value rather than postValue, so the constructor must run on the main thread; observers
     * attached before activate see this snapshot until the first refresh.
     */
    init
    {
        // Init view state
        navBar.value = viewModel.viewState.navBar
        backButton.value = viewModel.viewState.backButton
        pageBackground.value = viewModel.viewState.pageBackground
        viewLiveButton.value = viewModel.viewState.viewLiveButton
        buttonBarBackground.value = viewModel.viewState.buttonBarBackground
        buttonBarItems.value = buttonBarButtons(viewModel.viewState.buttonBarItems)
        // The More button shows only when there are more than three items: four items gives true,
        // three gives false.
        moreButtonVisible.value = viewModel.viewState.buttonBarItems.size > 3
        mapVisibility.value = if (viewModel.viewState.mapVisible && viewModel.viewState.mapVisible)
        {
            android.view.View.VISIBLE
        }
        else
        {
            android.view.View.GONE
        }
        mapOverlayLabel.value = viewModel.viewState.mapOverlayLabel
        bottomLabel.value = viewModel.viewState.bottomLabel
        backButtonCommand.value = viewModel.backButtonClickedCommand
        buttonBarItemCommand.value = viewModel.buttonBarItemClickedCommand
        mapPoints.value = viewModel.viewState.mapPoints
        mapCircles.value = viewModel.viewState.mapCircles
    }

    private fun fireRequestPermission() = requestPermissionEvent.fire()
    private fun fireDismiss() = dismissEvent.fire()
    private fun fireShowMapPoints() = showMapPointsEvent.fire()

    /**
     * Maps each item to its id and keeps item order, so index i here matches index i from
     * buttonBarButtons for the same list; an empty list yields an empty result.
     */
    private fun buttonBarIds(aButtonBarItems: ArrayList<LocateVehicleButtonBarItemViewState>): ArrayList<String>
    {
        val ids = ArrayList<String>()
        for (item in aButtonBarItems)
        {
            ids.add(item.id)
        }
        return ids
    }

    private fun buttonBarButtons(aButtonBarItems: ArrayList<LocateVehicleButtonBarItemViewState>): ArrayList<TextButton>
    {
        val buttons = ArrayList<TextButton>()
        for (item in aButtonBarItems)
        {
            buttons.add(item.button)
        }
        return buttons
    }

    /**
     * Runs through viewStateHandler whenever the view model reports a change, possibly off the
     * main thread, hence postValue. It reads viewState once into vs, so the state fields posted
     * come from one snapshot; the two commands are read from viewModel directly.
     */
    private fun refreshViewState()
    {
        val vs = viewModel.viewState
        navBar.postValue(vs.navBar)
        backButton.postValue(vs.backButton)
        pageBackground.postValue(vs.pageBackground)
        viewLiveButton.postValue(vs.viewLiveButton)
        buttonBarBackground.postValue(vs.buttonBarBackground)
        buttonBarItems.postValue(buttonBarButtons(vs.buttonBarItems))
        moreButtonVisible.postValue(vs.buttonBarItems.size > 3)
        mapVisibility.postValue(if (vs.mapVisible && vs.mapVisible)
        {
            android.view.View.VISIBLE
        }
        else
        {
            android.view.View.GONE
        })
        mapOverlayLabel.postValue(vs.mapOverlayLabel)
        bottomLabel.postValue(vs.bottomLabel)
        backButtonCommand.postValue(viewModel.backButtonClickedCommand)
        buttonBarItemCommand.postValue(viewModel.buttonBarItemClickedCommand)
        mapPoints.postValue(vs.mapPoints)
        mapCircles.postValue(vs.mapCircles)
    }

    // Manual LiveDataBinding
    fun activate()
    {
        // Handlers are set before viewModel.activate so they are in place for any callback raised
        // during activation. refreshViewState then publishes whatever state activation produced.
        viewModel.setViewStateChangedHandler(viewStateHandler)
        viewModel.setDismissHandler(dismissHandler)
        viewModel.setShowMapPointsHandler(showMapPointsHandler)
        viewModel.setRequestLocationPermissionHandler(requestLocationPermissionHandler)
        viewModel.activate()
        refreshViewState()
    }

    fun cleanUp()
    {
        viewModel.cleanUp()
    }

    fun deactivate()
    {
        // Stops the view model first, then detaches every handler so that no further callbacks
        // reach this object.
        viewModel.deactivate()
        viewModel.setViewStateChangedHandler(null)
        viewModel.setDismissHandler(null)
        viewModel.setShowMapPointsHandler(null)
        viewModel.setRequestLocationPermissionHandler(null)
    }

    fun onUserMovedCamera()
    {
        viewModel.updateUserHasMovedCamera()
    }

    fun setPreferredDeviceId(deviceId: String?)
    {
        // A null id makes no call to the view model at all.
        if (deviceId == null) return
        viewModel.setPreferredDeviceId(deviceId)
    }
}
