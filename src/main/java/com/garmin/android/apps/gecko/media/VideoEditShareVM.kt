/*
 * Adapts a singleton share-screen view model into an AndroidX ViewModel that a screen can observe.
 * Each LiveData field is seeded from viewState at construction and refreshed by updateViewState
 * whenever the observer reports a change or the screen resumes. Requests the singleton makes of
 * the UI, such as save, share, dialogs, permissions and opening externally, arrive through
 * VideoEditShareViewModelObserver and are passed on to a weakly held UIAccessIntf. The screen is
 * expected to call setUIAccessIntf, pair each onResume with an onPause, and call onCleanUp itself
 * when done.
 */
package com.garmin.android.apps.gecko.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.VideoEditShareViewModelIntf
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf

import java.lang.ref.WeakReference
import java.util.ArrayList

class VideoEditShareVM: ViewModel(), VideoEditShareViewModelObserver.CallbackIntf {

    /**************************************************************************/
    // region: Companion
    /**************************************************************************/
    companion object {
        private val TAG = VideoEditShareVM::class.java.name
    }
    // endregion

    /**************************************************************************/
    // region: Members
    /**************************************************************************/
    private val mViewModel: VideoEditShareViewModelIntf = VideoEditShareViewModelIntf.getSingleton()!!
    /**
     * Held strongly here because the observer keeps only a weak reference back to this object;
     * passing this routes its callbacks to the overrides below.
     */
    private val mVMObserver: VideoEditShareViewModelObserver = VideoEditShareViewModelObserver(this)
    /**
     * Weak so this ViewModel, which can outlive a screen, does not keep the screen reachable;
     * while the referent is unset or collected, every UI call below is silently skipped.
     */
    private var mUIAccessIntf: WeakReference<UIAccessIntf?> = WeakReference(null)

    /**
     * Seeded synchronously with value, so an observer gets a state on first subscription, before
     * any postValue from updateViewState is dispatched.
     */
    private val mSaveButton: MutableLiveData<IconTextButton> = MutableLiveData<IconTextButton>().apply {
        value = mViewModel.viewState.saveButton }
    private val mShareButton: MutableLiveData<IconTextButton> = MutableLiveData<IconTextButton>().apply {
        value = mViewModel.viewState.shareButton }
    private val mDeleteButton: MutableLiveData<IconTextButton> = MutableLiveData<IconTextButton>().apply {
        value = mViewModel.viewState.deleteButton }
    private val mOpenExternallyButton: MutableLiveData<TextButton> = MutableLiveData<TextButton>().apply {
        value = mViewModel.viewState.openExternallyButton }
    private val mExportWarningLabel: MutableLiveData<Label> = MutableLiveData<Label>().apply {
        value = mViewModel.viewState.exportWarningLabel }
    /**
     * The command LiveData are set once here and never updated afterwards, so they keep whatever
     * command objects the singleton returned at construction.
     */
    private val mSaveButtonClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = mViewModel.saveButtonClickedCommand }
    private val mShareButtonClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = mViewModel.shareButtonClickedCommand }
    private val mDeleteButtonClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = mViewModel.deleteButtonClickedCommand }
    private val mOpenExternallyClickedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = mViewModel.showExternallyCommand
    }
    /**
     * Unlike the click commands, these three have no getter; they are only run through
     * saveSuccess, saveFailed and saveFailedInsufficientSpace.
     */
    private val mGetOnSaveSuccessCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = mViewModel.onSaveSuccessCommand
    }
    private val mGetOnSaveFailedCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = mViewModel.onSaveFailedCommand
    }
    private val mGetOnSaveFailedInsufficientSpaceCommand: MutableLiveData<VMCommandIntf> = MutableLiveData<VMCommandIntf>().apply {
        value = mViewModel.onSaveFailedInsufficientSpaceCommand
    }
    // endregion

    /**************************************************************************/
    // region: IntfImpl
    /**************************************************************************/
    // region: VideoEditShareViewModelObserver.CallbackIntf
    override fun onShareViewStateChanged() {
        // updateViewState posts rather than sets values, so this callback may be invoked from any
        // thread.
        updateViewState()
    }

    override fun onSaveVideo(aVideoFilePath: String) {
        mUIAccessIntf.get()?.saveVideo(aVideoFilePath)
    }

    override fun onShareVideo(aVideoFilePath: String) {
        mUIAccessIntf.get()?.shareVideo(aVideoFilePath)
    }

    override fun onShowAlertDialog(
        aAlertDialog: AlertDialog,
        aActionCommands: ArrayList<VMCommandIntf>
    ) {
        mUIAccessIntf.get()?.showAlertDialog(aAlertDialog, aActionCommands)
    }

    override fun canRequestPermission(aPermission: PermissionType): Boolean {
        // Reports false when no UI is attached, including after the screen has been collected.
        return mUIAccessIntf.get()?.onCanRequestPermission(aPermission) ?: false
    }

    override fun requestPermission(aPermission: PermissionType) {
        mUIAccessIntf.get()?.onRequestPermission(aPermission)
    }

    override fun onShowPermissionsSettings() {
        mUIAccessIntf.get()?.showPermissionsSettings()
    }

    override fun onOpenVideoExternally(aVideoFilePath: String?) {
        mUIAccessIntf.get()?.openVideoExternally(aVideoFilePath)
    }
    // endregion

    /**************************************************************************/
    // region: Methods
    /**************************************************************************/
    fun onResume() {
        // The delegate is set before activate, so any callback raised during activation already
        // has an observer to reach; the final refresh then picks up state that changed while
        // paused.
        mViewModel.setDelegate(mVMObserver)
        mViewModel.activate()
        updateViewState()
    }

    fun onPause() {
        // Reverse order of onResume: deactivate runs while the delegate is still set, then
        // clearDelegate detaches the observer until the next onResume.
        mViewModel.deactivate()
        mViewModel.clearDelegate()
    }

    fun onCleanUp() {
        // The class does not override onCleared, so this cleanup happens only when the owner calls
        // it explicitly.
        mViewModel.cleanUp()
    }

    fun setUIAccessIntf(aUIAccessIntf: UIAccessIntf?) {
        // Replaces the previous reference; passing null detaches the UI, so later callbacks are
        // dropped.
        mUIAccessIntf = WeakReference(aUIAccessIntf)
    }

    fun setExternalFilePath(aExternalFilePath: String?) {
        // A null path is ignored, and the singleton is not called at all.
        aExternalFilePath?.let {
            mViewModel.setExternalFilePath(it)
        }
    }
    // endregion

    /**************************************************************************/
    // region: Getters/Setters
    /**************************************************************************/
    fun saveButton(): MutableLiveData<IconTextButton> {
        return mSaveButton
    }

    fun shareButton(): MutableLiveData<IconTextButton> {
        return mShareButton
    }

    fun deleteButton(): MutableLiveData<IconTextButton> {
        return mDeleteButton
    }

    fun openExternallyButton(): MutableLiveData<TextButton> {
        return mOpenExternallyButton
    }

    fun exportWarningLabel(): MutableLiveData<Label> {
        return mExportWarningLabel
    }

    fun saveButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return mSaveButtonClickedCommand
    }

    fun shareButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return mShareButtonClickedCommand
    }

    fun deleteButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return mDeleteButtonClickedCommand
    }

    fun openExternallyButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return mOpenExternallyClickedCommand
    }

    fun saveSuccess(): Unit? {
        // Calls execute on the caller's thread and returns Unit, or null when the LiveData holds
        // no command.
        return mGetOnSaveSuccessCommand.value?.execute()
    }

    fun saveFailed(): Unit? {
        return mGetOnSaveFailedCommand.value?.execute()
    }

    fun saveFailedInsufficientSpace(): Unit? { return mGetOnSaveFailedInsufficientSpaceCommand.value?.execute() }
    // endregion

    /**************************************************************************/
    // region: PrivateMethods
    /**************************************************************************/
    private fun updateViewState() {
        // viewState is read once, so all five posts come from the same object; postValue hands
        // each to the main thread, and several posts before dispatch collapse to the last value.
        val viewState = mViewModel.viewState
        mSaveButton.postValue(viewState.saveButton)
        mShareButton.postValue(viewState.shareButton)
        mDeleteButton.postValue(viewState.deleteButton)
        mOpenExternallyButton.postValue(viewState.openExternallyButton)
        mExportWarningLabel.postValue(viewState.exportWarningLabel)
    }
    // endregion

    /**************************************************************************/
    // region: InnerInterfaces
    /**************************************************************************/
    interface UIAccessIntf {
        fun saveVideo(aVideoFilePath: String)
        fun shareVideo(aVideoFilePath: String)
        fun showAlertDialog(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>)
        fun onCanRequestPermission(aPermission: PermissionType): Boolean
        fun onRequestPermission(aPermission: PermissionType)
        fun showPermissionsSettings()
        fun openVideoExternally(aVideoFilePath: String?)
    }
    // endregion
}
