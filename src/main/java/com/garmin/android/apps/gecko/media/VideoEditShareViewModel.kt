/*
 * Bridges the shared singleton VideoEditShareViewModelIntf to data binding and to the fragment. It
 * copies the singleton's view state (buttons and labels) and commands into LiveData, receives the
 * singleton's callbacks through VideoEditShareObserver, and relays them to a weakly held
 * VideoEditShareViewListener. activate registers the observer as the singleton's delegate,
 * activates the singleton and pulls fresh state, and deactivate undoes this. The save-result
 * commands are private and run only through the runOnSave methods.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.VideoEditShareViewModelIntf
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import java.lang.ref.WeakReference

class VideoEditShareViewModel : ViewModel(), VideoEditShareObserver.VideoEditShareObserverListener {

    /**
     * The !! makes construction throw if the singleton has not been created yet.
     */
    private val shareViewModel: VideoEditShareViewModelIntf = VideoEditShareViewModelIntf.getSingleton()!!
    /**
     * The observer holds this object weakly while this object holds the observer strongly, so the
     * observer lives exactly as long as this view model.
     */
    private val observer = VideoEditShareObserver(this)
    /**
     * Held weakly because a ViewModel outlives its fragment's views. When the reference is empty,
     * relayed actions are dropped and boolean queries return false.
     */
    private var viewListener: WeakReference<VideoEditShareViewListener>

    val saveButton = MutableLiveData<TextButton>()
    val deleteButton = MutableLiveData<TextButton>()
    val openExternallyButton = MutableLiveData<TextButton>()
    val exportWarningLabel = MutableLiveData<Label>()
    val vaultUpdateReminderLabel = MutableLiveData<Label>()
    val saveCommand = MutableLiveData<VMCommandIntf>()
    val deleteCommand = MutableLiveData<VMCommandIntf>()

    val showExternallyCommand = MutableLiveData<VMCommandIntf>()

    private val onSaveSuccessCommand = MutableLiveData<VMCommandIntf>()
    private val onSaveFailedCommand = MutableLiveData<VMCommandIntf>()
    private val onSaveFailedInsufficientSpaceCommand = MutableLiveData<VMCommandIntf>()

    /**
     * Commands are read once here and never refreshed; only the buttons and labels are updated
     * later. The synchronous value setter requires this constructor to run on the main thread.
     */
    init {
        viewListener = WeakReference(null)
        saveButton.value = shareViewModel.viewState.saveButton
        deleteButton.value = shareViewModel.viewState.deleteButton
        openExternallyButton.value = shareViewModel.viewState.openExternallyButton
        exportWarningLabel.value = shareViewModel.viewState.exportWarningLabel
        vaultUpdateReminderLabel.value = shareViewModel.viewState.vaultUpdateReminderLabel

        saveCommand.value = shareViewModel.saveButtonClickedCommand
        deleteCommand.value = shareViewModel.deleteButtonClickedCommand
        showExternallyCommand.value = shareViewModel.showExternallyCommand

        onSaveSuccessCommand.value = shareViewModel.onSaveSuccessCommand
        onSaveFailedCommand.value = shareViewModel.onSaveFailedCommand
        onSaveFailedInsufficientSpaceCommand.value = shareViewModel.onSaveFailedInsufficientSpaceCommand
    }

    /**
     * postValue lets this be called from any thread. Values reach observers later on the main
     * thread, and if several posts happen before then, only the latest one is delivered.
     */
    private fun refreshViewState() {
        val viewState = shareViewModel.viewState
        saveButton.postValue(viewState.saveButton)
        deleteButton.postValue(viewState.deleteButton)
        openExternallyButton.postValue(viewState.openExternallyButton)
        exportWarningLabel.postValue(viewState.exportWarningLabel)
        vaultUpdateReminderLabel.postValue(viewState.vaultUpdateReminderLabel)
    }

    override fun shareViewStateChanged() {
        refreshViewState()
    }

    override fun openVideoExternally(aVideoFilePath: String?) {
        viewListener.get()?.openVideoExternally(aVideoFilePath)
    }

    override fun saveVideo(aVideoFilePath: String) {
        viewListener.get()?.saveVideo(aVideoFilePath)
    }

    override fun saveVideoRequiresPermission(): Boolean {
        return viewListener.get()?.requiresPermissionToSave() ?: false
    }

    override fun shareVideo(aVideoFilePath: String) {
        viewListener.get()?.shareVideoFile(aVideoFilePath)
    }

    override fun showPermissionsSettings() {
        viewListener.get()?.showPermissionsSettings()
    }

    /**
     * Returns whether the permission is already granted, not whether a request dialog could be
     * shown.
     */
    override fun canRequestPermission(aPermission: PermissionType): Boolean {
        return viewListener.get()?.hasPermission(aPermission) ?: false
    }

    override fun requestPermission(aPermission: PermissionType) {
        viewListener.get()?.requestPermission(aPermission)
    }

    /**
     * Runs the command captured at init. If that command was null, nothing runs and the call
     * returns null.
     */
    fun runOnSaveSuccess() = onSaveSuccessCommand.value?.execute()

    fun runOnSaveFailed() = onSaveFailedCommand.value?.execute()

    fun runOnSaveFailedInsufficientSpace() = onSaveFailedInsufficientSpaceCommand.value?.execute()

    /**
     * The singleton is deactivated while the delegate is still set, and only then is the delegate
     * cleared, so any callbacks raised during deactivation still arrive here.
     */
    fun deactivate() {
        shareViewModel.deactivate()
        shareViewModel.clearDelegate()
    }

    /**
     * A null path is ignored, and the shared model keeps whatever path it had before.
     */
    fun setExternalFilePath(aExternalFilePath: String?) {
        if (null != aExternalFilePath) {
            shareViewModel.setExternalFilePath(aExternalFilePath)
        }
    }
    /**
     * The delegate is set before activation so that callbacks raised by activate are received. The
     * refresh afterwards picks up state changes that were not delivered while the delegate was
     * cleared.
     */
    fun activate() {
        shareViewModel.setDelegate(observer)
        shareViewModel.activate()
        refreshViewState()
    }

    fun cleanUp() {
        shareViewModel.cleanUp()
    }

    fun setViewListener(aListener: VideoEditShareViewListener?) {
        viewListener = WeakReference(aListener)
    }

    companion object {
        private val TAG = VideoEditShareViewModel::class.java.name
    }

    /**
     * Implemented by VideoEditShareFragment, which carries out the platform actions that this view
     * model relays.
     */
    interface VideoEditShareViewListener {
        fun shareVideoFile(aVideoFilePath: String)
        fun openVideoExternally(aVideoFilePath: String?)

        fun saveVideo(aVideoFilePath: String)
        fun requiresPermissionToSave(): Boolean
        fun showPermissionsSettings()
        fun hasPermission(aPermission: PermissionType): Boolean
        fun requestPermission(aPermission: PermissionType)
    }
}
