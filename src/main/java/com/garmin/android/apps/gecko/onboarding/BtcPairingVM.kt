/*
 * Bridges the shared Bluetooth pairing view model to Android views by mirroring each part of the
 * pairing screen (nav bar, backgrounds, device image and animation, progress, three labels, three
 * buttons) in a LiveData seeded from the current view state at construction. While resumed, a
 * BtcPairingDelegate routes native callbacks back here: onViewStateUpdated reposts every field,
 * and onAppSettingsRequested fires finishEvent. The order is activate on start, attach the
 * delegate on resume, detach it on pause and deactivate on stop. The owner must register this
 * object as a lifecycle observer, and native cleanup happens only when the owner calls cleanUp.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.BtcPairingViewModelIntf
import com.garmin.android.apps.app.vm.BtcPairingViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

class BtcPairingVM : ViewModel(), DefaultLifecycleObserver, BtcPairingDelegate.DelegateListener {

    /**
     * Fetched once from getSingleton() and declared first, because every initializer below reads
     * it through pairingViewState and Kotlin runs property initializers in declaration order.
     */
    private val viewModel: BtcPairingViewModelIntf = BtcPairingViewModelIntf.getSingleton()

    /**
     * A getter, not a stored value: each access re-reads viewModel.pairingViewState, so
     * updateViewState always sees the latest state rather than a snapshot taken at construction.
     */
    private val pairingViewState: BtcPairingViewState
        get() = viewModel.pairingViewState

    /**
     * setValue runs during construction, and LiveData allows it only on the main thread, so this
     * object must be created there; later refreshes use postValue.
     */
    private val navBar: MutableLiveData<NavigationBar> = MutableLiveData<NavigationBar>().apply {
        setValue(pairingViewState.androidNavBar)
    }
    private val pageBackground: MutableLiveData<View> = MutableLiveData<View>().apply {
        setValue(pairingViewState.pageBackground)
    }
    private val deviceImageBackground: MutableLiveData<View> = MutableLiveData<View>().apply {
        setValue(pairingViewState.deviceImageBackground)
    }
    private val deviceImage: MutableLiveData<ImageView> = MutableLiveData<ImageView>().apply {
        setValue(pairingViewState.deviceImage)
    }
    private val deviceAnimationImageBackground: MutableLiveData<View> = MutableLiveData<View>().apply {
        setValue(pairingViewState.deviceAnimationImageBackground)
    }
    private val deviceAnimation: MutableLiveData<String> = MutableLiveData<String>().apply {
        setValue(pairingViewState.deviceAnimation)
    }
    private val progress: MutableLiveData<ProgressBar> = MutableLiveData<ProgressBar>().apply {
        setValue(pairingViewState.progress)
    }
    private val statusLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(pairingViewState.statusLabel)
    }
    private val statusInfoLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(pairingViewState.statusInfoLabel)
    }
    private val statusInfoLabel2: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        setValue(pairingViewState.statusInfoLabel2)
    }
    private val actionButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        setValue(pairingViewState.actionButton)
    }
    private val helpButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        setValue(pairingViewState.helpButton)
    }
    private val settingsButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        setValue(pairingViewState.settingsButton)
    }
    /**
     * The three click commands are read from the native view model once, at construction, and
     * updateViewState never reposts them, so they keep the command objects that existed when this
     * object was built.
     */
    val actionButtonClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.actionButtonClickedCommand)
    }
    val helpButtonClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.helpButtonClickedCommand)
    }

    val settingsButtonClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        setValue(viewModel.settingsButtonClickedCommand)
    }
    /**
     * Handled locally rather than by the native view model: executing it fires exitEvent.
     * exitEvent is declared further down but is read only when execute runs, after construction.
     */
    private val backCommand = object : VMCommandIntf() {
        override fun execute() {
            exitEvent.fire()
        }
    }
    /**
     * Seeded through the constructor argument, so it holds backCommand from the start and nothing
     * here changes it.
     */
    private val backCommandData: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>(backCommand)

    /**
     * The native view model holds this delegate only between onResume and onPause.
     */
    private val pairingDelegate = BtcPairingDelegate()
    /**
     * Observers learn from exitEvent that the back command ran, and from finishEvent that app
     * settings were requested.
     */
    val exitEvent = EventTrigger()
    val finishEvent = EventTrigger()

    fun getActionButton(): MutableLiveData<TextButton> = actionButton

    fun getBackCommand(): MutableLiveData<VMCommandIntf> = backCommandData

    fun getDeviceAnimation(): MutableLiveData<String> = deviceAnimation

    fun getDeviceAnimationImageBackground(): MutableLiveData<View> = deviceAnimationImageBackground

    fun getDeviceImage(): MutableLiveData<ImageView> = deviceImage

    fun getDeviceImageBackground(): MutableLiveData<View> = deviceImageBackground

    fun getHelpButton(): MutableLiveData<TextButton> = helpButton

    fun getNavBar(): MutableLiveData<NavigationBar> = navBar

    fun getPageBackground(): MutableLiveData<View> = pageBackground

    fun getProgress(): MutableLiveData<ProgressBar> = progress

    fun getSettingsButton(): MutableLiveData<TextButton> = settingsButton

    fun getStatusInfoLabel(): MutableLiveData<Label> = statusInfoLabel

    fun getStatusInfoLabel2(): MutableLiveData<Label> = statusInfoLabel2

    fun getStatusLabel(): MutableLiveData<Label> = statusLabel

    /**
     * Reposts every field from the current view state. postValue can be called from any thread and
     * hands the value to the main thread; if onViewStateUpdated runs twice before the main thread
     * gets to it, observers see only the second value of each field.
     */
    private fun updateViewState() {
        navBar.postValue(pairingViewState.androidNavBar)
        pageBackground.postValue(pairingViewState.pageBackground)
        deviceImageBackground.postValue(pairingViewState.deviceImageBackground)
        deviceImage.postValue(pairingViewState.deviceImage)
        deviceAnimationImageBackground.postValue(pairingViewState.deviceAnimationImageBackground)
        deviceAnimation.postValue(pairingViewState.deviceAnimation)
        progress.postValue(pairingViewState.progress)
        statusLabel.postValue(pairingViewState.statusLabel)
        statusInfoLabel.postValue(pairingViewState.statusInfoLabel)
        statusInfoLabel2.postValue(pairingViewState.statusInfoLabel2)
        actionButton.postValue(pairingViewState.actionButton)
        helpButton.postValue(pairingViewState.helpButton)
        settingsButton.postValue(pairingViewState.settingsButton)
    }

    /**
     * Native cleanup happens only here, because onCleared is not overridden, so the owner decides
     * when it runs.
     */
    fun cleanUp() {
        viewModel.cleanup()
    }

    /**
     * Reached through the delegate's listener, so it only fires while this object is resumed.
     */
    override fun onAppSettingsRequested() {
        finishEvent.fire()
    }

    /**
     * Detaches in the reverse order of onResume: the native view model stops calling the delegate
     * first, then the delegate drops its reference to this object, so no callback reaches here
     * while paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.setDelegate(null)
        pairingDelegate.setListener(null)
    }

    /**
     * The listener is set before the delegate is handed over, so a callback triggered right away
     * already has a target; updateViewState then picks up changes made while paused, when no
     * callbacks were delivered.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        pairingDelegate.setListener(this)
        viewModel.setDelegate(pairingDelegate)
        updateViewState()
    }

    /**
     * Activation spans onStart to onStop, which encloses the resume-to-pause window in which the
     * delegate is attached.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModel.activate()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewModel.deactivate()
    }

    /**
     * Leaves the decision to the native view model and returns its answer unchanged for the caller
     * to act on.
     */
    fun handleBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }

    /**
     * Called through the delegate on each native view-state change; because updateViewState uses
     * postValue, this may run on any thread.
     */
    override fun onViewStateUpdated() {
        updateViewState()
    }

}
