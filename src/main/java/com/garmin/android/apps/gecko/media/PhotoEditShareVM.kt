/*
 * Connects the shared photo edit/share view model singleton to a lifecycle-aware Android UI: its
 * button, label and command values are mirrored into LiveData, and requests it makes are passed on
 * to a UI interface. Control runs from the view model to PhotoEditShareViewModelObserver, then
 * into this class's CallbackIntf overrides, then to the UIAccessIntf set by the host. The host
 * must call onResume and onPause in step with its own lifecycle, since the view model can only
 * reach this class while the delegate is registered. Until setUIAccessIntf is called, every
 * forwarded request is dropped.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.PhotoEditShareViewModelIntf
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import java.lang.ref.WeakReference
import java.util.ArrayList

class PhotoEditShareVM : ViewModel(), PhotoEditShareViewModelObserver.CallbackIntf {

    companion object {
        private val TAG = PhotoEditShareVM::class.java.name
    }

    /**
     * The `!!` throws NullPointerException while this object is being built if no singleton is
     * available.
     */
    private val mViewModel: PhotoEditShareViewModelIntf = PhotoEditShareViewModelIntf.getSingleton()!!
    /**
     * The observer keeps only a weak reference to this object, so registering it with the
     * singleton does not keep this ViewModel alive.
     */
    private val mVMObserver: PhotoEditShareViewModelObserver = PhotoEditShareViewModelObserver(this)
    /**
     * Held weakly so a destroyed UI can be garbage collected; once cleared, each forward below
     * does nothing.
     */
    private var mUIAccessIntf: WeakReference<UIAccessIntf> = WeakReference(null)

    /**
     * Initial values are set synchronously with value, so observers see a state before the first
     * onResume; later refreshes use postValue in updateViewState.
     */
    private val mSaveButton = MutableLiveData<IconTextButton>().apply { value = mViewModel.viewState.saveButton }
    private val mShareButton = MutableLiveData<IconTextButton>().apply { value = mViewModel.viewState.shareButton }
    private val mDeleteButton = MutableLiveData<IconTextButton>().apply { value = mViewModel.viewState.deleteButton }
    private val mOpenExternallyButton = MutableLiveData<TextButton>().apply { value = mViewModel.viewState.openExternallyButton }
    private val mExportWarningLabel = MutableLiveData<Label>().apply { value = mViewModel.viewState.exportWarningLabel }

    /**
     * Command LiveData are filled once here and are never refreshed by updateViewState.
     */
    private val mSaveButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.saveButtonClickedCommand }
    private val mShareButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.shareButtonClickedCommand }
    private val mOpenExternallyClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.showExternallyCommand }
    private val mGetOnSaveSuccessCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.onSaveSuccessCommand }
    private val mGetOnSaveFailedCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.onSaveFailedCommand }
    private val mGetOnSaveFailedInsufficientSpaceCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.onSaveFailedInsufficientSpaceCommand }
    private val mGetDeleteButtonClickedCommand = MutableLiveData<VMCommandIntf>().apply { value = mViewModel.deleteButtonClickedCommand }

    /**
     * The delegate is set before activate so callbacks raised during activation are delivered, and
     * the state is re-read afterwards to pick up changes made while paused.
     */
    fun onResume() {
        mViewModel.setDelegate(mVMObserver)
        mViewModel.activate()
        updateViewState()
    }

    /**
     * Reverse of onResume: deactivate runs while the delegate is still set, then the delegate is
     * removed so no further callbacks arrive.
     */
    fun onPause() {
        mViewModel.deactivate()
        mViewModel.clearDelegate()
    }

    fun onCleanUp() {
        mViewModel.cleanUp()
    }

    /**
     * Passing null stops all forwarding to the UI.
     */
    fun setUIAccessIntf(aUIAccessIntf: UIAccessIntf?) {
        mUIAccessIntf = WeakReference(aUIAccessIntf)
    }

    fun setExternalFilePaths(aFilePaths: ArrayList<String>) {
        mViewModel.setExternalFilePaths(aFilePaths)
    }

    fun saveButton() = mSaveButton
    fun shareButton() = mShareButton
    fun openExternallyButton() = mOpenExternallyButton
    fun deleteButton() = mDeleteButton
    fun exportWarningLabel() = mExportWarningLabel

    fun saveButtonClickedCommand() = mSaveButtonClickedCommand
    fun shareButtonClickedCommand() = mShareButtonClickedCommand
    fun openExternallyButtonClickedCommand() = mOpenExternallyClickedCommand
    fun deleteButtonClickedCommand() = mGetDeleteButtonClickedCommand

    /**
     * Returns null, and runs nothing, when the LiveData holds no command.
     */
    fun saveSuccess(): Unit? {
        return mGetOnSaveSuccessCommand.value?.execute()
    }

    fun saveFailed(): Unit? {
        return mGetOnSaveFailedCommand.value?.execute()
    }

    fun saveFailedInsufficientSpace(): Unit? {
        return mGetOnSaveFailedInsufficientSpaceCommand.value?.execute()
    }

    override fun shareViewStateChanged() {
        updateViewState()
    }

    override fun savePhotos(aPhotoFilePaths: ArrayList<String>) {
        mUIAccessIntf.get()?.savePhotos(aPhotoFilePaths)
    }

    override fun sharePhotos(aPhotoFilePaths: ArrayList<String>) {
        mUIAccessIntf.get()?.sharePhotos(aPhotoFilePaths)
    }

    override fun showAlertDialog(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>) {
        mUIAccessIntf.get()?.showAlertDialog(aAlertDialog, aActionCommands)
    }

    /**
     * Answers false when the UI has been collected or not yet set.
     */
    override fun canRequestPermission(aPermission: PermissionType): Boolean {
        return mUIAccessIntf.get()?.canRequestPermission(aPermission) ?: false
    }

    override fun requestPermission(aPermission: PermissionType) {
        mUIAccessIntf.get()?.requestPermission(aPermission)
    }

    override fun showPermissionsSettings() {
        mUIAccessIntf.get()?.showPermissionsSettings()
    }

    override fun openPhotosExternally(list: ArrayList<String>?) {
        mUIAccessIntf.get()?.openPhotosExternally(list)
    }

    /**
     * The view state is read once so all five values come from the same snapshot; postValue may be
     * called off the main thread, and several posts before the main thread runs deliver only the
     * latest value per LiveData.
     */
    private fun updateViewState() {
        val viewState = mViewModel.viewState
        mSaveButton.postValue(viewState.saveButton)
        mShareButton.postValue(viewState.shareButton)
        mDeleteButton.postValue(viewState.deleteButton)
        mOpenExternallyButton.postValue(viewState.openExternallyButton)
        mExportWarningLabel.postValue(viewState.exportWarningLabel)
    }

    /**
     * Implemented by the host UI, which performs the platform work the view model asks for.
     */
    interface UIAccessIntf {
        fun savePhotos(aPhotoFilePaths: ArrayList<String>)
        fun sharePhotos(aPhotoFilePaths: ArrayList<String>)
        fun showAlertDialog(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>)
        fun canRequestPermission(aPermission: PermissionType): Boolean
        fun requestPermission(aPermission: PermissionType)
        fun showPermissionsSettings()
        fun openPhotosExternally(list: ArrayList<String>?)
    }
}
