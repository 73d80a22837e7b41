package app.livefeed

import androidx.lifecycle.m0_2
import androidx.lifecycle.x_2
import com.garmin.android.apps.app.vm.LiveFeedViewModelIntf
import com.garmin.android.apps.gecko.main.CameraSelectionViewModel
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import com.garmin.android.lib.video.LivePreviewControllerIntf
import java.lang.ref.WeakReference

/**
 * Presents the live feed view model to the UI. Each x_2 holder starts from the view state at
 * construction and is set again by bindViewState on every view state change.
 */
class LiveFeedPresenter : m0_2(), LiveFeedObserver.ObserverCallback {

    /**
     * Fails at construction with a null-pointer exception if no view model singleton exists.
     */
    private val viewModel: LiveFeedViewModelIntf = LiveFeedViewModelIntf.getSingleton()!!
    /**
     * The observer holds this presenter only weakly, so registering it does not keep the presenter
     * alive.
     */
    private val observer = LiveFeedObserver(this)

    private val backgroundView: x_2<View> = x_2<View>().apply { o(viewModel.viewState.backgroundView) }
    private val navBar: x_2<NavigationBar> = x_2<NavigationBar>().apply { o(viewModel.viewState.androidNavBar) }
    private val pageTopBackground: x_2<View> = x_2<View>().apply { o(viewModel.viewState.pageTopBackground) }
    private val cameraSelectionVisible: x_2<Boolean> = x_2<Boolean>().apply { o(viewModel.viewState.cameraSelectionVisible) }
    private val activeLensLabel: x_2<Label> = x_2<Label>().apply { o(viewModel.viewState.activeLensLabel) }
    private val activeLensBackground: x_2<View> = x_2<View>().apply { o(viewModel.viewState.activeLensBackgroundBody) }
    private val reconnectButton: x_2<TextButton> = x_2<TextButton>().apply { o(viewModel.viewState.reconnectButton) }
    private val progressBar: x_2<ProgressBar> = x_2<ProgressBar>().apply { o(viewModel.viewState.progressBar) }
    private val progressTitleLabel: x_2<Label> = x_2<Label>().apply { o(viewModel.viewState.progressTitleLabel) }
    private val progressSubtitleLabel: x_2<Label> = x_2<Label>().apply { o(viewModel.viewState.progressSubtitleLabel) }
    private val toggleLensButton: x_2<TextButton> = x_2<TextButton>().apply { o(viewModel.viewState.toggleLensButton) }
    private val fullScreenHintLabel: x_2<Label> = x_2<Label>().apply { o(viewModel.viewState.fullScreenHintLabel) }
    private val saveVideoButton: x_2<IconTextButton> = x_2<IconTextButton>().apply { o(viewModel.viewState.saveVideoButton) }
    private val helpButton: x_2<TextButton> = x_2<TextButton>().apply { o(viewModel.viewState.helpButton) }
    // The command is only read here; its value is set once the view state is bound.
    private val navBarBackClickedCommand: x_2<VMCommandIntf> = x_2<VMCommandIntf>().apply { viewModel.navBarBackClickedCommand }
    private val toggleLensClickedCommand: x_2<VMCommandIntf> = x_2<VMCommandIntf>().apply { o(viewModel.toggleLensButtonClickedCommand) }
    private val reconnectClickedCommand: x_2<VMCommandIntf> = x_2<VMCommandIntf>().apply { o(viewModel.reconnectButtonClickedCommand) }
    private val saveVideoClickedCommand: x_2<VMCommandIntf> = x_2<VMCommandIntf>().apply { o(viewModel.saveVideoClickedCommand) }
    private val helpClickedCommand: x_2<VMCommandIntf> = x_2<VMCommandIntf>().apply { o(viewModel.helpButtonClickedCommand) }
    private val cameraSelectionPresenter: CameraSelectionViewModel = CameraSelectionViewModel()
    /**
     * Empty until setCallback is called, so view events that arrive earlier are dropped.
     */
    private var callback = WeakReference<ViewCallback?>(null)

    interface ViewCallback {
        fun onDismissRequested()
        fun onLivePreviewRequested()
        fun onLocationServicesDisabled()
        fun onOpenDeviceWiFiSettings(aSsid: String, aAppName: String)
        fun onWiFiPermissionRequested()
    }

    fun getNavBarBackClickedCommand(): x_2<VMCommandIntf> {
        return this.navBarBackClickedCommand
    }

    fun getBackgroundView(): x_2<View> {
        return this.backgroundView
    }

    fun getNavBar(): x_2<NavigationBar> {
        return this.navBar
    }

    fun getPageTopBackground(): x_2<View> {
        return this.pageTopBackground
    }

    fun getCameraSelectionVisible(): x_2<Boolean> {
        return this.cameraSelectionVisible
    }

    fun getActiveLensLabel(): x_2<Label> {
        return this.activeLensLabel
    }

    fun getActiveLensBackground(): x_2<View> {
        return this.activeLensBackground
    }

    fun getReconnectButton(): x_2<TextButton> {
        return this.reconnectButton
    }

    fun getProgressBar(): x_2<ProgressBar> {
        return this.progressBar
    }

    fun getProgressTitleLabel(): x_2<Label> {
        return this.progressTitleLabel
    }

    fun getProgressSubtitleLabel(): x_2<Label> {
        return this.progressSubtitleLabel
    }

    fun getToggleLensButton(): x_2<TextButton> {
        return this.toggleLensButton
    }

    fun getFullScreenHintLabel(): x_2<Label> {
        return this.fullScreenHintLabel
    }

    fun getSaveVideoButton(): x_2<IconTextButton> {
        return this.saveVideoButton
    }

    fun getHelpButton(): x_2<TextButton> {
        return this.helpButton
    }

    /**
     * Read from the current view state on each call instead of from a holder, so there is nothing
     * here to rebind.
     */
    fun getScrollbarColor(): Color {
        return this.viewModel.viewState.scrollbarColor
    }

    fun getToggleLensClickedCommand(): x_2<VMCommandIntf> {
        return this.toggleLensClickedCommand
    }

    fun getReconnectClickedCommand(): x_2<VMCommandIntf> {
        return this.reconnectClickedCommand
    }

    fun getSaveVideoClickedCommand(): x_2<VMCommandIntf> {
        return this.saveVideoClickedCommand
    }

    fun getHelpButtonClickedCommand(): x_2<VMCommandIntf> {
        return this.helpClickedCommand
    }

    fun getCameraSelectionPresenter(): CameraSelectionViewModel {
        return this.cameraSelectionPresenter
    }

    init {
        // This stays registered until cleanUp; skipping cleanUp leaves the observer attached to
        // the singleton.
        viewModel.registerObserver(observer)
        // Seeds the camera selection at construction, before any view state change arrives.
        updateCameraSelection()
    }

    private fun updateCameraSelection() {
        val selection = this.viewModel.viewState.cameraSelection
        this.cameraSelectionPresenter.updateState(selection)
        // The click command is posted again on every update, so the camera selection always uses
        // the view model's current command.
        this.cameraSelectionPresenter.postCommand(this.viewModel.cameraItemClickedCommand)
    }

    private fun bindViewState() {
        val state = this.viewModel.viewState
        this.backgroundView.o(state.backgroundView)
        this.navBar.o(state.androidNavBar)
        this.pageTopBackground.o(state.pageTopBackground)
        this.cameraSelectionVisible.o(state.cameraSelectionVisible)
        this.activeLensLabel.o(state.activeLensLabel)
        this.activeLensBackground.o(state.activeLensBackgroundBody)
        this.reconnectButton.o(state.reconnectButton)
        this.progressBar.o(state.progressBar)
        this.progressTitleLabel.o(state.progressTitleLabel)
        this.progressSubtitleLabel.o(state.progressSubtitleLabel)
        this.toggleLensButton.o(state.toggleLensButton)
        this.fullScreenHintLabel.o(state.fullScreenHintLabel)
        this.saveVideoButton.o(state.saveVideoButton)
        this.helpButton.o(state.helpButton)
        this.navBarBackClickedCommand.o(this.viewModel.navBarBackClickedCommand)
        this.toggleLensClickedCommand.o(this.viewModel.toggleLensButtonClickedCommand)
        this.reconnectClickedCommand.o(this.viewModel.reconnectButtonClickedCommand)
        this.saveVideoClickedCommand.o(this.viewModel.saveVideoClickedCommand)
        this.helpClickedCommand.o(this.viewModel.helpButtonClickedCommand)
        updateCameraSelection()
    }

    fun setLivePreviewController(controller: LivePreviewControllerIntf?) {
        this.viewModel.setLivePreviewController(controller)
    }

    fun start() {
        // Activation comes first so the bind below reads the state produced by activation.
        this.viewModel.activate()
        bindViewState()
    }

    fun deactivate(shutdown: Boolean) {
        this.viewModel.deactivate(shutdown)
    }

    fun setPreferredDeviceId(aDeviceId: String?) {
        // A null id is ignored, so the view model is not told about it.
        if (aDeviceId != null) {
            this.viewModel.setPreferredDeviceId(aDeviceId)
        }
    }

    fun cleanUp() {
        // The observer is removed before the view model is cleaned up, so this presenter gets no
        // more events after this point.
        this.viewModel.unregisterObserver(this.observer)
        this.viewModel.cleanUp()
    }

    fun setCallback(callback: ViewCallback?) {
        this.callback = WeakReference(callback)
    }

    fun onWiFiPermissionResult(didAllow: Boolean) {
        // Only a denial is forwarded; an allowed result needs no action here.
        if (!didAllow) {
            this.viewModel.wiFiPermissionRequestDenied()
        }
    }

    /**
     * Every change rebinds all holders and the camera selection, not just the fields that changed.
     */
    override fun onViewStateChanged() {
        bindViewState()
    }

    /**
     * View events are forwarded only while the callback is still reachable; otherwise they are
     * dropped.
     */
    override fun onWiFiPermissionRequested() {
        this.callback.get()?.onWiFiPermissionRequested()
    }

    override fun onLivePreviewRequested() {
        this.callback.get()?.onLivePreviewRequested()
    }

    override fun onLocationServicesDisabled() {
        this.callback.get()?.onLocationServicesDisabled()
    }

    override fun onOpenDeviceWiFiSettings(aSsid: String, aAppName: String) {
        this.callback.get()?.onOpenDeviceWiFiSettings(aSsid, aAppName)
    }

    override fun onDismissRequested() {
        this.callback.get()?.onDismissRequested()
    }
}
