/*
 * Android ViewModel that wraps the view model singleton for data binding. It exposes the
 * singleton's view state and commands as LiveData and relays delegate calls, which arrive through
 * a PhotoEditShareObserver, to a weakly held Callback. activateViewModel installs the observer as
 * the delegate, activates the model and refreshes the state; deactivateViewModel undoes the first
 * two steps. Save results come back through the onSave* methods, which run commands captured at
 * construction. View state changes are handled here by posting fresh LiveData values rather than
 * being forwarded.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.PhotoEditShareViewModelIntf
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import java.lang.ref.WeakReference

class PhotoEditShareViewModel : ViewModel(), PhotoEditShareObserver.Callback {

    /**
     * The !! throws during construction if getSingleton returns null.
     */
    private val viewModel = PhotoEditShareViewModelIntf.getSingleton()!!
    /**
     * This class keeps the observer alive, and the observer refers back to this class only weakly.
     */
    private val observer = PhotoEditShareObserver(this)
    /**
     * Starts empty, so every forward is dropped until setCallback supplies a receiver.
     */
    private var callback = WeakReference<Callback?>(null)

    /**
     * Initial view state is read once here; after this, the four view state fields change only
     * through refreshViewState.
     */
    val saveButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply { value = viewModel.viewState.saveButton }
    val deleteButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply { value = viewModel.viewState.deleteButton }
    val openExternallyButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply { value = viewModel.viewState.openExternallyButton }
    val exportWarningLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply { value = viewModel.viewState.exportWarningLabel }
    /**
     * Command fields are captured once at construction and are never refreshed afterwards.
     */
    val saveButtonClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { value = viewModel.saveButtonClickedCommand }
    val showExternallyCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { value = viewModel.showExternallyCommand }
    private val onSaveSuccessCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { value = viewModel.onSaveSuccessCommand }
    private val onSaveFailedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { value = viewModel.onSaveFailedCommand }
    private val onSaveFailedInsufficientSpaceCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { value = viewModel.onSaveFailedInsufficientSpaceCommand }
    val deleteButtonClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply { value = viewModel.deleteButtonClickedCommand }

    companion object {
        private val TAG = PhotoEditShareViewModel::class.java.name
    }

    interface Callback {

        fun sharePhotos(aPhotoFilePaths: ArrayList<String>)
        fun savePhotosRequiresPermission(): Boolean
        fun savePhotos(aPhotoFilePaths: ArrayList<String>)
        fun showAlertDialog(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>)
        fun requestPermission(aPermission: PermissionType)
        fun canRequestPermission(aPermission: PermissionType): Boolean
        fun showPermissionsSettings()
        fun openPhotosExternally(aPhotoFilePaths: ArrayList<String>?)
    }

    override fun sharePhotos2(aPhotoFilePaths: ArrayList<String>) {
        callback.get()?.sharePhotos(aPhotoFilePaths)
    }

    /**
     * Returns false when no callback is set or it has been collected.
     */
    override fun savePhotosRequiresPermission2(): Boolean = callback.get()?.savePhotosRequiresPermission() ?: false

    override fun savePhotos2(aPhotoFilePaths: ArrayList<String>) {
        callback.get()?.savePhotos(aPhotoFilePaths)
    }

    override fun showAlertDialog2(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>) {
        callback.get()?.showAlertDialog(aAlertDialog, aActionCommands)
    }

    override fun requestPermission2(aPermission: PermissionType) {
        callback.get()?.requestPermission(aPermission)
    }

    /**
     * This change is not forwarded; it is handled here by reposting the view state.
     */
    override fun shareViewStateChanged2() {
        refreshViewState()
    }

    override fun canRequestPermission2(aPermission: PermissionType): Boolean = callback.get()?.canRequestPermission(aPermission) ?: false

    override fun showPermissionsSettings2() {
        callback.get()?.showPermissionsSettings()
    }

    override fun openPhotosExternally2(aPhotoFilePaths: ArrayList<String>?) {
        callback.get()?.openPhotosExternally(aPhotoFilePaths)
    }

    fun cleanUpViewModel() {
        viewModel.cleanUp()
    }

    fun deactivateViewModel() {
        viewModel.deactivate()
        viewModel.clearDelegate()
    }

    fun activateViewModel() {
        viewModel.setDelegate(observer)
        viewModel.activate()
        // Refreshes after activation so that state changed while the model was inactive reaches
        // the bound views.
        refreshViewState()
    }

    /**
     * Runs the command captured at construction; with no command it does nothing and returns null.
     */
    fun onSaveSuccess() = onSaveSuccessCommand.value?.execute()

    fun onSaveFailed() = onSaveFailedCommand.value?.execute()

    fun onSaveFailedInsufficientSpace() = onSaveFailedInsufficientSpaceCommand.value?.execute()

    fun setExternalFilePaths(aFilePaths: ArrayList<String>) {
        viewModel.setExternalFilePaths(aFilePaths)
    }

    /**
     * postValue hands updates to the main thread, so delegate calls from any thread can use it;
     * several posts before dispatch collapse to the last value.
     */
    private fun refreshViewState() {
        val viewState = viewModel.viewState

        saveButton.postValue(viewState.saveButton)
        deleteButton.postValue(viewState.deleteButton)
        openExternallyButton.postValue(viewState.openExternallyButton)
        exportWarningLabel.postValue(viewState.exportWarningLabel)
    }

    fun setCallback(aCallback: Callback?) {
        // Even null is wrapped, so setCallback(null) cuts the link to the fragment and later
        // forwards are dropped.
        callback = WeakReference(aCallback)
    }
}
