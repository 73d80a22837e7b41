/*
 * Adapts a shared singleton media-library view model to Android LiveData for a screen showing
 * saved and unsaved footage. While activated, the observer forwards the singleton's callbacks
 * here: view-state changes are copied into LiveData fields through postValue, and item events
 * update two adapters, one for group 0 (saved) and one for group 1 (unsaved). List gestures and UI
 * clicks go back to the singleton as calls or stored commands. Navigation and system prompts reach
 * the UI only through weakly held interfaces. Call activate before use, then deactivate or
 * onCleanUp to stop callbacks.
 */
package com.garmin.android.apps.gecko.medialibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.android.apps.app.vm.MediaLibraryDisplayMode
import com.garmin.android.apps.app.vm.MediaLibraryFilterMenuViewState
import com.garmin.android.apps.app.vm.MediaLibraryItemIndex
import com.garmin.android.apps.app.vm.MediaLibraryViewModelIntf
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.IconTextButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View

import java.lang.ref.WeakReference

class MediaLibraryVM : ViewModel(), MediaLibraryViewModelObserver.CallbackIntf {

    companion object {
        private val TAG = MediaLibraryVM::class.java.name
    }

    /**
     * The `!!` throws NullPointerException during construction if the singleton is not yet
     * available. Every instance of this class shares the same underlying view model.
     */
    private val mViewModel = MediaLibraryViewModelIntf.getSingleton()!!
    /**
     * Created with this instance as its callback, but it only delivers events between activate and
     * deactivate or onCleanUp.
     */
    private val mMediaLibraryViewModelObserver = MediaLibraryViewModelObserver(this)

    /**
     * Both references start empty, so callbacks that arrive before the setters are called, or
     * after the referent has been collected, do nothing.
     */
    private var mTransitionProvider = WeakReference<TransitionProviderIntf>(null)
    private var mUIAccessIntf = WeakReference<UIAccessIntf>(null)

    /**
     * This is only ever posted true and is never reset here.
     */
    private val mDismissMediaLibraryFlag = MutableLiveData<Boolean>()
    fun dismissMediaLibraryFlag(): LiveData<Boolean> = mDismissMediaLibraryFlag

    private var mDialog = MutableLiveData<DialogWrapper>()
    fun dialog(): LiveData<DialogWrapper> = mDialog
    /**
     * Replaces the LiveData instance instead of clearing its value. Observers attached to the
     * object returned earlier by dialog() stay on the old instance, so callers must call dialog()
     * again to observe the new one.
     */
    fun clearDialog() {
        mDialog = MutableLiveData()
    }

    private val mTempFileDownloadProgressVisible = MutableLiveData<Boolean>()
    fun tempFileDownloadProgressVisible(): LiveData<Boolean> = mTempFileDownloadProgressVisible

    private val mTempFileDownloadProgressProgress = MutableLiveData<Int>()
    fun tempFileDownloadProgressProgress(): LiveData<Int> = mTempFileDownloadProgressProgress

    private val mBackgroundView = MutableLiveData<View>()
    fun backgroundView(): LiveData<View> = mBackgroundView
    private val mNavBarBackgroundView = MutableLiveData<View>()
    fun navBarBackgroundView(): LiveData<View> = mNavBarBackgroundView
    private val mTitleLabel = MutableLiveData<Label>()
    fun titleLabel(): LiveData<Label> = mTitleLabel

    private val mBackButton = MutableLiveData<IconTextButton>()
    fun backButton(): LiveData<IconTextButton> = mBackButton
    /**
     * Each command LiveData is set once at construction from the singleton and never re-posted. A
     * command the singleton replaces later is not seen through these fields.
     */
    private val mBackButtonClickedCommand =
        MutableLiveData<VMCommandIntf>().apply { value = mViewModel.backButtonClickedCommand }
    fun backButtonClickedCommand(): LiveData<VMCommandIntf> = mBackButtonClickedCommand

    private val mSelectButton = MutableLiveData<TextButton>()
    fun selectButton(): LiveData<TextButton> = mSelectButton
    private val mSelectButtonClickedCommand =
        MutableLiveData<VMCommandIntf>().apply { value = mViewModel.selectButtonClickedCommand }
    fun selectButtonClickedCommand(): LiveData<VMCommandIntf> = mSelectButtonClickedCommand

    private val mFilterButton = MutableLiveData<IconButton>()
    fun filterButton(): LiveData<IconButton> = mFilterButton
    private val mFilterButtonClickedCommand =
        MutableLiveData<VMCommandIntf>().apply { value = mViewModel.filterButtonClickedCommand }
    fun filterButtonClickedCommand(): LiveData<VMCommandIntf> = mFilterButtonClickedCommand

    private val mShareButton = MutableLiveData<IconButton>()
    fun shareButton(): LiveData<IconButton> = mShareButton
    private val mShareButtonClickedCommand =
        MutableLiveData<VMCommandIntf>().apply { value = mViewModel.shareButtonClickedCommand }
    fun shareButtonClickedCommand(): LiveData<VMCommandIntf> = mShareButtonClickedCommand

    private val mDeleteButton = MutableLiveData<IconButton>()
    fun deleteButton(): LiveData<IconButton> = mDeleteButton
    private val mDeleteButtonClickedCommand =
        MutableLiveData<VMCommandIntf>().apply { value = mViewModel.deleteButtonClickedCommand }
    fun deleteButtonClickedCommand(): LiveData<VMCommandIntf> = mDeleteButtonClickedCommand

    private val mCancelButton = MutableLiveData<IconButton>()
    fun cancelButton(): LiveData<IconButton> = mCancelButton
    private val mCancelButtonClickedCommand =
        MutableLiveData<VMCommandIntf>().apply { value = mViewModel.cancelButtonClickedCommand }
    fun cancelButtonClickedCommand(): LiveData<VMCommandIntf> = mCancelButtonClickedCommand

    /**
     * The initial value uses setValue, which must run on the main thread, so the first observer
     * sees the current mode before updateViewState posts anything.
     */
    private val mIsMediaLibraryVisible =
        MutableLiveData<Boolean>().apply { value = mViewModel.viewState.displayMode == MediaLibraryDisplayMode.DISPLAYMEDIA }

    /**
     * Exposed as MutableLiveData, so observers can also write to it.
     */
    val isMediaLibraryVisible: MutableLiveData<Boolean> = mIsMediaLibraryVisible

    private val mStatusTitle = MutableLiveData<Label>().apply {
        value = mViewModel.viewState.statusTitle
    }
    fun statusTitle(): MutableLiveData<Label> = mStatusTitle

    private val mStatusProgressBar = MutableLiveData<ProgressBar>().apply {
        value = mViewModel.viewState.statusProgress
    }
    fun statusProgress(): MutableLiveData<ProgressBar> = mStatusProgressBar

    private val mStatusButton = MutableLiveData<TextButton>()
    fun statusButton(): LiveData<TextButton> = mStatusButton
    private val mStatusButtonClickedCommand =
        MutableLiveData<VMCommandIntf>().apply { value = mViewModel.statusButtonClickedCommand }
    fun statusButtonClickedCommand(): LiveData<VMCommandIntf> = mStatusButtonClickedCommand

    private val mAndroidBackClickedCommand =
        MutableLiveData<VMCommandIntf>().apply { value = mViewModel.androidBackClickedCommand }
    fun androidBackClickedCommand(): LiveData<VMCommandIntf> = mAndroidBackClickedCommand

    /**
     * Read directly from the current view state on every call; callers are not notified when it
     * changes.
     */
    fun scrollbarCustomColor(): Color = mViewModel.viewState.scrollbarColor

    private val mSavedFootageVisible = MutableLiveData<Boolean>()
    val isSavedFootageVisible: MutableLiveData<Boolean> = mSavedFootageVisible
    private val mSavedFootageTitleLabel = MutableLiveData<Label>()
    fun savedFootageTitleLabel(): LiveData<Label> = mSavedFootageTitleLabel
    private val mSavedFootageTitleBackgroundView = MutableLiveData<View>()
    fun savedFootageTitleBackgroundView(): LiveData<View> = mSavedFootageTitleBackgroundView
    private val mSavedFootageDetailLabel = MutableLiveData<Label>()
    fun savedFootageDetailLabel(): LiveData<Label> = mSavedFootageDetailLabel
    private val mSavedFootageHelpLabel = MutableLiveData<Label>()
    fun savedFootageHelpLabel(): LiveData<Label> = mSavedFootageHelpLabel

    private val mUnsavedFootageVisible = MutableLiveData<Boolean>()
    val isUnsavedFootageVisible: MutableLiveData<Boolean> = mUnsavedFootageVisible
    private val mUnsavedFootageTitleLabel = MutableLiveData<Label>()
    fun unsavedFootageTitleLabel(): LiveData<Label> = mUnsavedFootageTitleLabel
    private val mUnsavedFootageTitleBackgroundView = MutableLiveData<View>()
    fun unsavedFootageTitleBackgroundView(): LiveData<View> = mUnsavedFootageTitleBackgroundView
    private val mUnsavedFootageDetailLabel = MutableLiveData<Label>()
    fun unsavedFootageDetailLabel(): LiveData<Label> = mUnsavedFootageDetailLabel
    private val mUnsavedFootageHelpLabel = MutableLiveData<Label>()
    fun unsavedFootageHelpLabel(): LiveData<Label> = mUnsavedFootageHelpLabel

    /**
     * The two callback objects differ only in the group passed to updateItem, which selects the
     * adapter to search.
     */
    private val mSavedFootageCallbackIntf = object :
        MediaItemActionCallbackIntf {
        override fun onItemEnteredView(aItemId: String) {
            // When an item scrolls into view, it is rebound to fresh data fetched from the
            // singleton.
            updateItem(0, aItemId)
        }

        override fun onItemExitedView(aItemId: String) {
            mViewModel.footageItemDidEndDisplay(aItemId)
        }

        override fun onClick(aItemId: String) {
            mViewModel.footageItemSelected(aItemId)
        }

        override fun onLongClick(aItemId: String) {
            mViewModel.footageItemLongPressed(aItemId)
        }
    }
    private val mUnsavedFootageCallbackIntf = object :
        MediaItemActionCallbackIntf {
        override fun onItemEnteredView(aItemId: String) {
            updateItem(1, aItemId)
        }

        override fun onItemExitedView(aItemId: String) {
            mViewModel.footageItemDidEndDisplay(aItemId)
        }

        override fun onClick(aItemId: String) {
            mViewModel.footageItemSelected(aItemId)
        }

        override fun onLongClick(aItemId: String) {
            mViewModel.footageItemLongPressed(aItemId)
        }
    }

    /**
     * Both adapters start empty. They are filled only by reloadMediaLibrary or by inserted items.
     * They must be declared after the callback objects, because property initializers run in order
     * and an earlier reference would pass null.
     */
    val savedFootageAdapter =
        MediaLibraryAdapter.newInstance(mSavedFootageCallbackIntf, emptyList())
    val unsavedFootageAdapter =
        MediaLibraryAdapter.newInstance(mUnsavedFootageCallbackIntf, emptyList())

    /**
     * Unregisters first so that callbacks raised during cleanUp do not reach this instance.
     */
    fun onCleanUp() {
        mViewModel.unregisterMediaLibraryViewModelObserver(mMediaLibraryViewModelObserver)
        mViewModel.cleanUp()
    }

    /**
     * Registering before activate lets notifications raised during activation arrive here. The
     * explicit updateViewState then pulls the current state even if no viewStateChanged callback
     * fires.
     */
    fun activate() {
        mViewModel.registerMediaLibraryViewModelObserver(mMediaLibraryViewModelObserver)
        mViewModel.activate()

        updateViewState()
    }

    fun deactivate(aSaveCurrentState: Boolean) {
        // Deactivation runs while still registered, so callbacks it triggers are still delivered
        // before the observer is removed.
        mViewModel.deactivate(aSaveCurrentState)
        mViewModel.unregisterMediaLibraryViewModelObserver(mMediaLibraryViewModelObserver)
    }

    fun setTransitionProvider(aTransitionProvider: TransitionProviderIntf?) {
        mTransitionProvider = WeakReference(aTransitionProvider)
    }

    fun setUIAccessIntf(aUIAccessIntf: UIAccessIntf?) {
        mUIAccessIntf = WeakReference(aUIAccessIntf)
    }

    fun popupMenuItemClicked(aItemIndex: Int) {
        // If the singleton has no filter command, the safe call makes the click do nothing. The
        // index is passed through unchanged.
        mViewModel.filterItemClickedCommand?.execute(aItemIndex)
    }

    // MediaLibraryViewModelObserver.CallbackIntf

    override fun viewStateChanged() {
        updateViewState()
    }

    override fun dismissMediaLibrary() {
        // postValue allows this to be called off the main thread. Several posts before dispatch
        // collapse into one delivery.
        mDismissMediaLibraryFlag.postValue(true)
    }

    override fun mediaLibrarySelectionChanged() {
        // nop
    }

    /**
     * The transition calls are dropped if no provider is set or if the provider has been
     * collected.
     */
    override fun transitionToVideoEdit() {
        mTransitionProvider.get()?.transitionToVideoEdit()
    }

    override fun transitionToPhotoEdit() {
        mTransitionProvider.get()?.transitionToPhotoEdit()
    }

    override fun transitionToDownload() {
        mTransitionProvider.get()?.transitionToDownload()
    }

    /**
     * Replaces the full contents of both adapters from the singleton, whatever changed.
     */
    override fun reloadMediaLibrary() {
        savedFootageAdapter.replaceItems(mViewModel.getFootageItemsForGroup(0))
        unsavedFootageAdapter.replaceItems(mViewModel.getFootageItemsForGroup(1))
    }

    override fun mediaLibraryGroupHeadersChanged() {
        updateViewState()
    }

    /**
     * An index with any group other than 0 is treated as unsaved footage. Ids not present in the
     * adapter are ignored by updateItem.
     */
    override fun mediaLibraryItemsChanged(aIndexes: ArrayList<MediaLibraryItemIndex>) {
        // Rebind each changed item to its current footage item.
        aIndexes.forEach {
            updateItem(it.group, it.itemID)
        }
    }

    override fun mediaLibraryGroupsInserted(aGroups: ArrayList<Int>) {
        // Only logged; neither adapter is changed, so the display can diverge until the next
        // reloadMediaLibrary.
        Logger.e(TAG, "Unsupported mediaLibraryGroupsInserted")
    }

    override fun mediaLibraryGroupsRemoved(aGroups: ArrayList<Int>) {
        Logger.e(TAG, "Unsupported mediaLibraryGroupsRemoved")
    }

    /**
     * Items are appended in list order. For example, [(0,"a"), (2,"b")] adds "a" to the saved
     * adapter and "b" to the unsaved one.
     */
    override fun mediaLibraryItemsInserted(aIndexes: ArrayList<MediaLibraryItemIndex>) {
        aIndexes.forEach {
            if (it.group == 0) {
                savedFootageAdapter.addItem(mViewModel.getFootageItem(it.itemID))
            } else {
                unsavedFootageAdapter.addItem(mViewModel.getFootageItem(it.itemID))
            }
        }
    }

    override fun mediaLibraryItemsRemoved(aIndexes: ArrayList<MediaLibraryItemIndex>) {
        // With several indexes, each affected group is reloaded whole instead of removing items
        // one by one. For example, [(0,"a"), (1,"b")] replaces both lists, while [(1,"x")] takes
        // the single-item path.
        if (aIndexes.size > 1) {
            if (aIndexes.any {
                    it.group == 0
                }) {
                savedFootageAdapter.replaceItems(mViewModel.getFootageItemsForGroup(
                    0))
            }
            if (aIndexes.any {
                    it.group == 1
                }) {
                unsavedFootageAdapter.replaceItems(mViewModel.getFootageItemsForGroup(
                    1))
            }
        } else {
            // An empty list yields null here and nothing happens. A single index removes by id
            // from the saved adapter for group 0 and from the unsaved adapter otherwise.
            aIndexes.firstOrNull()?.also {
                if (it.group == 0) {
                    savedFootageAdapter.removeItemById(it.itemID)
                } else {
                    unsavedFootageAdapter.removeItemById(it.itemID)
                }
            }
        }
    }

    override fun openDeviceWiFiSettings(aSSID: String, aDeviceName: String) {
        // UI requests like this one are forwarded only while a live UIAccessIntf is set; otherwise
        // they are dropped silently.
        mUIAccessIntf.get()?.onOpenDeviceWiFiSetting(aSSID, aDeviceName)
    }

    override fun locationServicesDisabled() {
        mUIAccessIntf.get()?.onLocationServicesDisabled()
    }

    override fun displayFilterMenu(aViewState: MediaLibraryFilterMenuViewState) {
        mUIAccessIntf.get()?.onDisplayFilterMenu(aViewState)
    }

    override fun updateFilterMenu(aViewState: MediaLibraryFilterMenuViewState) {
        mUIAccessIntf.get()?.onUpdateFilterMenu(aViewState)
    }

    /**
     * Every field is updated with postValue, so this may run on the singleton's callback thread.
     * The values reach observers later on the main thread, and only the last value posted before
     * dispatch is delivered.
     */
    private fun updateViewState() {
        // The view state is read once and reused for the top-level fields. The group headers and
        // item lists are fetched separately below.
        mViewModel.viewState.also { vs ->
            mBackgroundView.postValue(vs.background)
            mNavBarBackgroundView.postValue(vs.navBar)
            mTitleLabel.postValue(vs.titleLabel)
            mBackButton.postValue(vs.backButton)
            mSelectButton.postValue(vs.selectButton)
            mFilterButton.postValue(vs.filterButton)
            mShareButton.postValue(vs.shareButton)
            mDeleteButton.postValue(vs.deleteButton)
            mCancelButton.postValue(vs.cancelButton)

            mIsMediaLibraryVisible.postValue(vs.displayMode == MediaLibraryDisplayMode.DISPLAYMEDIA)
            mStatusTitle.postValue(vs.statusTitle)
            mStatusProgressBar.postValue(vs.statusProgress)
            mStatusButton.postValue(vs.statusButton)

            mViewModel.getFootageGroupHeader(0)
                .also {
                    // Visibility comes from the group's item count, not from its header. For
                    // example, an empty group 0 list posts false and hides the saved section.
                    mSavedFootageVisible.postValue(mViewModel.getFootageItemsForGroup(0)
                        .isNotEmpty())
                    mSavedFootageTitleLabel.postValue(it.titleLabel)
                    mSavedFootageTitleBackgroundView.postValue(it.titleBackgroundView)
                    mSavedFootageDetailLabel.postValue(it.detailLabel)
                    mSavedFootageHelpLabel.postValue(it.helpLabel)
                }

            mViewModel.getFootageGroupHeader(1)
                .also {
                    // The unsaved section follows the same rule, using the item count of group 1.
                    mUnsavedFootageVisible.postValue(mViewModel.getFootageItemsForGroup(
                        1).isNotEmpty())
                    mUnsavedFootageTitleLabel.postValue(it.titleLabel)
                    mUnsavedFootageTitleBackgroundView.postValue(it.titleBackgroundView)
                    mUnsavedFootageDetailLabel.postValue(it.detailLabel)
                    mUnsavedFootageHelpLabel.postValue(it.helpLabel)
                }
        }
    }

    // Group 0 holds the saved footage, any other group the unsaved footage.
    @Suppress("UNCHECKED_CAST")
    private fun updateItem(aMediaItemGroup: Int, aMediaItemID: String) {
        // Searches the adapter's current items linearly by id. If the id is missing, nothing is
        // rebound. Because the cast is unchecked, an item of another binder type would fail with
        // ClassCastException when `itemID` is read.
        if (aMediaItemGroup == 0) {
            (savedFootageAdapter.items as List<MediaLibraryFootageItemBinder>).firstOrNull { it.itemID == aMediaItemID }?.also { binder ->
                val item = mViewModel.getFootageItem(aMediaItemID)
                // Refetches the item from the singleton so the binder shows its latest data rather
                // than the data from when it was added.
                binder.modelItem(item)
            }
        } else {
            (unsavedFootageAdapter.items as List<MediaLibraryFootageItemBinder>).firstOrNull { it.itemID == aMediaItemID }?.also { binder ->
                val item = mViewModel.getFootageItem(aMediaItemID)
                binder.modelItem(item)
            }
        }
    }

    /**
     * Pairs an alert with a list of commands for the UI to run. Nothing in this class posts one to
     * dialog().
     */
    data class DialogWrapper(val alertDialog: AlertDialog, val commands: ArrayList<VMCommandIntf>)

    /**
     * Implemented by the UI layer and held only through a WeakReference set by
     * setTransitionProvider.
     */
    interface TransitionProviderIntf {
        fun transitionToVideoEdit()
        fun transitionToPhotoEdit()
        fun transitionToDownload()
    }

    /**
     * Implemented by the UI layer and held weakly through setUIAccessIntf. Each method receives
     * the arguments of the matching observer callback unchanged.
     */
    interface UIAccessIntf {
        fun onOpenDeviceWiFiSetting(aSSID: String, aDeviceName: String)
        fun onLocationServicesDisabled()
        fun onDisplayFilterMenu(aViewState: MediaLibraryFilterMenuViewState)
        fun onUpdateFilterMenu(aViewState: MediaLibraryFilterMenuViewState)
    }
}
