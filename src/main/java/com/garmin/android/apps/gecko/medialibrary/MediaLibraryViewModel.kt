/*
 * Connects a shared media library view model to Android LiveData for a screen with two footage
 * groups: group 0 holds saved footage and group 1 holds unsaved footage. The init block stores the
 * commands once. The view elements (labels, buttons, progress, backgrounds and group headers) are
 * read again from viewState and posted each time the observer reports a view-state or group-header
 * change. Item callbacks from the observer keep the two MediaLibraryAdapter binders in step, and
 * the adapters' per-item callbacks send clicks back to the shared view model. Callers bracket use
 * with activate and deactivate or release, and events for the hosting UI go through listeners that
 * are held weakly.
 */
package com.garmin.android.apps.gecko.medialibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.MediaLibraryDisplayMode
import com.garmin.android.apps.app.vm.MediaLibraryFilterMenuViewState
import com.garmin.android.apps.app.vm.MediaLibraryItemIndex
import com.garmin.android.apps.app.vm.MediaLibraryViewModelIntf
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMInt32CommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference

class MediaLibraryViewModel : ViewModel(), MediaLibraryObserver.MediaLibraryCallbacks {
    /**
     * Resolved when the object is constructed; the !! throws if the singleton is not available
     * yet. Every other property and init step reads from it, so it must stay the first property
     * declared.
     */
    private val viewModel = MediaLibraryViewModelIntf.getSingleton()!!
    /**
     * A single instance is registered and unregistered, so activate and deactivate must pass this
     * same object.
     */
    private val viewModelObserver = MediaLibraryObserver(this)
    /**
     * Weak so this ViewModel does not keep the hosting UI alive. If the caller keeps no strong
     * reference, callbacks are silently dropped.
     */
    private var listenerRef = WeakReference<ViewModelListener?>(null)
    private var filterListenerRef = WeakReference<FilterMenuListener?>(null)

    private val _dataReadyLive = MutableLiveData<Boolean>()

    private var _dialogLive = MutableLiveData<DialogWrapper?>()
    private val _footageSelectionLive = MutableLiveData<Boolean>()

    private val _filterCountLive = MutableLiveData<Int>()

    private val _backgroundLive = MutableLiveData<View>()

    private val _navBarLive = MutableLiveData<View>()

    private val _androidTitleLive = MutableLiveData<Label>()

    private val _androidBackButtonLive = MutableLiveData<IconButton>()

    private val _androidBackCommandLive = MutableLiveData<VMCommandIntf>()

    private val _backCommandLive = MutableLiveData<VMCommandIntf>()

    private val _selectButtonLive = MutableLiveData<TextButton>()

    private val _selectCommandLive = MutableLiveData<VMCommandIntf>()

    private val _shareButtonLive = MutableLiveData<IconButton>()

    private val _shareCommandLive = MutableLiveData<VMCommandIntf>()

    private val _filterButtonLive = MutableLiveData<IconButton>()

    private val _filterCommandLive = MutableLiveData<VMCommandIntf>()

    private val _deleteButtonLive = MutableLiveData<IconButton>()

    private val _deleteCommandLive = MutableLiveData<VMCommandIntf>()

    private val _cancelButtonLive = MutableLiveData<IconButton>()

    private val _cancelCommandLive = MutableLiveData<VMCommandIntf>()

    // true if the media library views should be displayed instead of the status views
    val displayMediaLive = MutableLiveData<Boolean>()

    /**
     * Public and mutable like displayMediaLive. The init block sets it synchronously and
     * refreshViewState posts it again.
     */
    val statusTitleLive = MutableLiveData<Label>()

    val statusProgressLive = MutableLiveData<ProgressBar>()

    private val _statusButtonLive = MutableLiveData<TextButton>()

    private val _statusCommandLive = MutableLiveData<VMCommandIntf>()

    private val _footageSelectCommandLive = MutableLiveData<VMInt32CommandIntf>()

    /**
     * Derived from whether group 0 returns any items in refreshViewState. It is not recomputed on
     * item inserts or removals, only on view-state or header changes.
     */
    val savedHasItemsLive = MutableLiveData<Boolean>()

    private val _savedTitleLive = MutableLiveData<Label>()


    private val _savedTitleBackgroundLive = MutableLiveData<View>()


    private val _savedSelectButtonLive = MutableLiveData<TextButton>()

    private val _savedDetailLive = MutableLiveData<Label>()

    private val _savedHelpLive = MutableLiveData<Label>()

    /**
     * Same rule as savedHasItemsLive, but for group 1.
     */
    val unsavedHasItemsLive = MutableLiveData<Boolean>()

    private val _unsavedTitleLive = MutableLiveData<Label>()

    private val _unsavedTitleBackgroundLive = MutableLiveData<View>()

    private val _unsavedSelectButtonLive = MutableLiveData<TextButton>()

    private val _unsavedDetailLive = MutableLiveData<Label>()

    private val _unsavedHelpLive = MutableLiveData<Label>()

    private val _needToConnectBackgroundLive = MutableLiveData<View>()

    private val _needToConnectLabelLive = MutableLiveData<Label>()

    /**
     * Must be declared before savedBinder, because property initializers run in source order and
     * MediaLibraryAdapter.create receives this object.
     */
    private val savedItemListener: MediaItemActionCallbackIntf = object : MediaItemActionCallbackIntf {
        override fun onClick(itemId: String?) {
            viewModel.footageItemSelected(itemId)
        }

        override fun onLongClick(itemId: String?) {
            viewModel.footageItemLongPressed(itemId)
        }

        // Rows are filled lazily: a binder gets its model data only when its row becomes visible,
        // and again on onItemsChanged.
        override fun onItemEnteredView(itemId: String?) {
            // group 0 holds the saved footage
            bindFootageItem(0, itemId)
        }

        override fun onItemExitedView(itemId: String?) {
            viewModel.footageItemDidEndDisplay(itemId)
        }
    }

    /**
     * Identical to savedItemListener except that rows entering the view are bound against group 1.
     */
    private val unsavedItemListener: MediaItemActionCallbackIntf = object : MediaItemActionCallbackIntf {
        override fun onClick(itemId: String?) {
            viewModel.footageItemSelected(itemId)
        }

        override fun onLongClick(itemId: String?) {
            viewModel.footageItemLongPressed(itemId)
        }

        override fun onItemEnteredView(itemId: String?) {
            // group 1 holds the unsaved footage
            bindFootageItem(1, itemId)
        }

        override fun onItemExitedView(itemId: String?) {
            viewModel.footageItemDidEndDisplay(itemId)
        }
    }

    /**
     * Starts empty. It is filled by reloadMediaLibrary2 and grown by onItemsInserted, not by
     * activate.
     */
    val savedBinder = MediaLibraryAdapter.create(
        savedItemListener,
        emptyList()
    )
    val unsavedBinder = MediaLibraryAdapter.create(
        unsavedItemListener,
        emptyList()
    )

    val savedSelectButtonLive: LiveData<TextButton>
        get() = _savedSelectButtonLive

    val savedTitleBackgroundLive: LiveData<View>
        get() = _savedTitleBackgroundLive

    val savedTitleLive: LiveData<Label>
        get() = _savedTitleLive

    /**
     * Read from the shared view state on every access, not cached, so it reflects the current
     * state each time.
     */
    val scrollbarColor: Color
        get() = viewModel.viewState.scrollbarColor

    val selectButtonLive: LiveData<TextButton>
        get() = _selectButtonLive

    val selectCommandLive: LiveData<VMCommandIntf>
        get() = _selectCommandLive

    val shareButtonLive: LiveData<IconButton>
        get() = _shareButtonLive

    val shareCommandLive: LiveData<VMCommandIntf>
        get() = _shareCommandLive

    val statusButtonLive: LiveData<TextButton>
        get() = _statusButtonLive

    val statusCommandLive: LiveData<VMCommandIntf>
        get() = _statusCommandLive

    val filterCountLive: LiveData<Int>
        get() = _filterCountLive

    val footageSelectionLive: LiveData<Boolean>
        get() = _footageSelectionLive

    val androidTitleLive: LiveData<Label>
        get() = _androidTitleLive

    val unsavedDetailLive: LiveData<Label>
        get() = _unsavedDetailLive

    val unsavedHelpLive: LiveData<Label>
        get() = _unsavedHelpLive

    val unsavedSelectButtonLive: LiveData<TextButton>
        get() = _unsavedSelectButtonLive

    val unsavedTitleBackgroundLive: LiveData<View>
        get() = _unsavedTitleBackgroundLive

    val unsavedTitleLive: LiveData<Label>
        get() = _unsavedTitleLive

    /**
     * Uses .value, which sets the value synchronously and must run on the main thread. Observers
     * that attach later see these values at once, before the first refresh is delivered.
     */
    init {
        _backCommandLive.value = viewModel.backButtonClickedCommand
        _selectCommandLive.value = viewModel.selectButtonClickedCommand
        _shareCommandLive.value = viewModel.shareButtonClickedCommand
        _filterCommandLive.value = viewModel.filterButtonClickedCommand
        _deleteCommandLive.value = viewModel.deleteButtonClickedCommand
        _cancelCommandLive.value = viewModel.cancelButtonClickedCommand
        displayMediaLive.value =
            viewModel.viewState.displayMode == MediaLibraryDisplayMode.DISPLAYMEDIA
        statusTitleLive.value = viewModel.viewState.statusTitle
        statusProgressLive.value = viewModel.viewState.statusProgress
        _statusCommandLive.value = viewModel.statusButtonClickedCommand
        _androidBackCommandLive.value = viewModel.androidBackClickedCommand

        // A command that takes an Int argument; the select button of each group header passes it.
        _footageSelectCommandLive.value = viewModel.footageGroupHeaderSelectClicked
    }

    val androidBackCommandLive: LiveData<VMCommandIntf>
        get() = _androidBackCommandLive

    val androidBackButtonLive: LiveData<IconButton>
        get() = _androidBackButtonLive

    val backCommandLive: LiveData<VMCommandIntf>
        get() = _backCommandLive

    val backgroundLive: LiveData<View>
        get() = _backgroundLive

    val cancelButtonLive: LiveData<IconButton>
        get() = _cancelButtonLive

    val cancelCommandLive: LiveData<VMCommandIntf>
        get() = _cancelCommandLive

    val deleteButtonLive: LiveData<IconButton>
        get() = _deleteButtonLive

    val deleteCommandLive: LiveData<VMCommandIntf>
        get() = _deleteCommandLive

    val dialogLive: LiveData<DialogWrapper?>
        get() = _dialogLive

    val dataReadyLive: LiveData<Boolean>
        get() = _dataReadyLive

    val filterButtonLive: LiveData<IconButton>
        get() = _filterButtonLive

    val filterCommandLive: LiveData<VMCommandIntf>
        get() = _filterCommandLive

    val footageSelectCommandLive: LiveData<VMInt32CommandIntf>
        get() = _footageSelectCommandLive

    val navBarLive: LiveData<View>
        get() = _navBarLive

    val needToConnectBackgroundLive: LiveData<View>
        get() = _needToConnectBackgroundLive

    val needToConnectLabelLive: LiveData<Label>
        get() = _needToConnectLabelLive

    val savedDetailLive: LiveData<Label>
        get() = _savedDetailLive

    val savedHelpLive: LiveData<Label>
        get() = _savedHelpLive

    /**
     * Registers the observer before calling activate, so callbacks raised during activation reach
     * this object. Then it pulls the full view state once, in case no change callback fires.
     */
    fun activate() {
        viewModel.registerMediaLibraryViewModelObserver(viewModelObserver)
        viewModel.activate()

        refreshViewState()
    }

    fun setListener(listener: ViewModelListener?) {
        listenerRef = WeakReference(listener)
    }

    fun setFilterListener(listener: FilterMenuListener?) {
        filterListenerRef = WeakReference(listener)
    }

    /**
     * forced is passed through unchanged. After this no observer callbacks arrive until activate
     * registers again.
     */
    fun deactivate(forced: Boolean) {
        viewModel.deactivate(forced)
        viewModel.unregisterMediaLibraryViewModelObserver(viewModelObserver)
    }

    /**
     * Unregisters and then calls cleanUp on the shared view model.
     */
    fun release() {
        viewModel.unregisterMediaLibraryViewModelObserver(viewModelObserver)
        viewModel.cleanUp()
    }


    /**
     * Does nothing when the view model exposes no filter command.
     */
    fun executeFilterItem(index: Int) {
        viewModel.filterItemClickedCommand?.execute(index)
    }


    /**
     * Only a denial is reported. A granted permission needs no call here.
     */
    fun handleWifiPermission(granted: Boolean) {
        if (!granted) {
            viewModel.wiFiPermissionRequestDenied()
        }
    }

    /**
     * The cast is unchecked, so it assumes each adapter holds MediaLibraryFootageItemBinder
     * entries. An element of another type would fail with ClassCastException inside the lambda.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindFootageItem(group: Int, itemId: String?) {
        // Any group other than 0 is treated as unsaved. For example, group 2 would search
        // unsavedBinder.
        if (group == 0) {
            val binder = (savedBinder.items as List<MediaLibraryFootageItemBinder>).firstOrNull {
                it.getItemID() == itemId
            }
            // If no binder has a matching ID, for example a row already removed, the call is
            // skipped and the footage item is not fetched.
            binder?.modelItem(viewModel.getFootageItem(itemId))
        } else {
            val binder = (unsavedBinder.items as List<MediaLibraryFootageItemBinder>).firstOrNull {
                it.getItemID() == itemId
            }
            binder?.modelItem(viewModel.getFootageItem(itemId))
        }
    }

    /**
     * Uses postValue, so it can be called from any thread. Several posts made before the main
     * thread runs collapse to the last value for each LiveData.
     */
    private fun refreshViewState() {
        val viewState = viewModel.viewState
        _backgroundLive.postValue(viewState.background)
        _navBarLive.postValue(viewState.navBar)
        _androidTitleLive.postValue(viewState.androidTitleLabel)
        _androidBackButtonLive.postValue(viewState.androidBackButton)

        _selectButtonLive.postValue(viewState.selectButton)
        _filterButtonLive.postValue(viewState.filterButton)

        _shareButtonLive.postValue(viewState.shareButton)

        _deleteButtonLive.postValue(viewState.deleteButton)
        _cancelButtonLive.postValue(viewState.cancelButton)
        displayMediaLive.postValue(
            viewState.displayMode == MediaLibraryDisplayMode.DISPLAYMEDIA
        )
        statusTitleLive.postValue(viewState.statusTitle)
        statusProgressLive.postValue(viewState.statusProgress)
        _statusButtonLive.postValue(viewState.statusButton)
        _needToConnectBackgroundLive.postValue(viewState.needToConnectBackgroundView)
        _needToConnectLabelLive.postValue(viewState.needToConnectLabel)

        // Group headers and items are fetched by the fixed indexes 0 and 1. The items are used
        // only to decide the has-items flags.
        val groupHeader = viewModel.getFootageGroupHeader(0)
        val items = viewModel.getFootageItemsForGroup(0)
        savedHasItemsLive.postValue(items.isNotEmpty())
        _savedTitleLive.postValue(groupHeader.titleLabel)
        _savedTitleBackgroundLive.postValue(groupHeader.titleBackgroundView)
        _savedSelectButtonLive.postValue(groupHeader.selectButton)
        _savedDetailLive.postValue(groupHeader.detailLabel)
        _savedHelpLive.postValue(groupHeader.helpLabel)

        val groupHeader1 = viewModel.getFootageGroupHeader(1)
        val items1 = viewModel.getFootageItemsForGroup(1)
        unsavedHasItemsLive.postValue(items1.isNotEmpty())
        _unsavedTitleLive.postValue(groupHeader1.titleLabel)
        _unsavedTitleBackgroundLive.postValue(groupHeader1.titleBackgroundView)
        _unsavedSelectButtonLive.postValue(groupHeader1.selectButton)
        _unsavedDetailLive.postValue(groupHeader1.detailLabel)
        _unsavedHelpLive.postValue(groupHeader1.helpLabel)
    }

    /**
     * Forwards to the filter listener and does nothing if that listener has been collected or
     * never set.
     */
    override fun requestWiFiPermission2() {
        filterListenerRef.get()?.onRefresh()
    }

    override fun updateFilterMenu2(viewState: MediaLibraryFilterMenuViewState) {
        filterListenerRef.get()?.onFilterMenuShown(viewState)
    }

    /**
     * Forwards to the screen listener held in listenerRef, not to the filter listener.
     */
    override fun transitionToPhotoEdit2() {
        listenerRef.get()?.onLoadStart()
    }

    override fun transitionToVideoEdit2() {
        listenerRef.get()?.onLoadEnd()
    }

    /**
     * Every view-state change re-posts all view elements, including both group headers.
     */
    override fun onViewStateChanged() {
        refreshViewState()
    }

    override fun onSelectionChanged() {
    }

    override fun onGroupHeadersChanged() {
        refreshViewState()
    }

    /**
     * Uses only group and itemID from each index. The position inside the group is ignored and
     * items are added in the order given. Any group other than 0 goes to unsavedBinder.
     */
    override fun onItemsInserted(indexes: ArrayList<MediaLibraryItemIndex>) {
        indexes.forEach {
            if (it.group == 0) {
                savedBinder.addItem(viewModel.getFootageItem(it.itemID))
            } else {
                unsavedBinder.addItem(viewModel.getFootageItem(it.itemID))
            }
        }

    }

    /**
     * Only logs a warning. The binders keep their current contents, so the screen still reflects
     * groups 0 and 1.
     */
    override fun onGroupsRemoved(groups: ArrayList<Int>) {
        SystemLog.warn(TAG, "Unsupported mediaLibraryGroupsRemoved")
    }

    override fun onGroupsInserted(groups: ArrayList<Int>) {
        SystemLog.warn(TAG, "Unsupported mediaLibraryGroupsInserted")
    }

    /**
     * With two or more indexes, each group that is touched is reloaded as a whole. For example,
     * [(0,a),(0,b)] resets savedBinder from group 0 and leaves unsavedBinder alone. A single index
     * removes just that ID. An empty list does nothing, because firstOrNull returns null.
     */
    override fun onItemsRemoved(indexes: ArrayList<MediaLibraryItemIndex>) {
        if (indexes.size > 1) {
            if (indexes.any { it.group == 0 }) {
                savedBinder.setItems(viewModel.getFootageItemsForGroup(0))
            }
            if (indexes.any { it.group == 1 }) {
                unsavedBinder.setItems(viewModel.getFootageItemsForGroup(1))
            }
        } else {
            indexes.firstOrNull()?.run {
                if (group == 0) {
                    savedBinder.removeItemById(itemID)
                } else {
                    unsavedBinder.removeItemById(itemID)
                }
            }
        }
    }

    /**
     * Rebinds each changed item that currently has a binder. Items without a binder are skipped by
     * bindFootageItem.
     */
    override fun onItemsChanged(indexes: ArrayList<MediaLibraryItemIndex>) {
        indexes.forEach { index ->
            bindFootageItem(index.group, index.itemID)
        }
    }

    /**
     * Replaces the contents of both adapters with the full item lists of group 0 and group 1.
     */
    override fun reloadMediaLibrary2() {
        savedBinder.setItems(viewModel.getFootageItemsForGroup(0))
        unsavedBinder.setItems(viewModel.getFootageItemsForGroup(1))
    }

    override fun displayFilterMenu2(viewState: MediaLibraryFilterMenuViewState) {
        filterListenerRef.get()?.onFilterUpdated(viewState)
    }

    override fun onLocationServicesDisabled() {
        filterListenerRef.get()?.onDismiss()
    }

    /**
     * Posts true on dataReadyLive; in this class it is never posted any other value.
     */
    override fun dismissMediaLibrary2() {
        _dataReadyLive.postValue(true)
    }

    /**
     * Both strings are passed through unchanged to the filter listener.
     */
    override fun openDeviceWiFiSettings2(ssid: String, deviceName: String) {
        filterListenerRef.get()?.onWifiDevice(ssid, deviceName)
    }

    /**
     * As a data class, two wrappers are equal when the dialog and the command list are equal.
     */
    data class DialogWrapper(
        val alertDialog: AlertDialog,
        val commands: ArrayList<VMCommandIntf>
    )

    /**
     * Implementations are held only through a WeakReference (see setListener).
     */
    interface ViewModelListener {
        fun onLoadStart()
        fun onLoadEnd()
    }

    /**
     * Implementations are held only through a WeakReference (see setFilterListener).
     */
    interface FilterMenuListener {
        fun onFilterMenuShown(viewState: MediaLibraryFilterMenuViewState)
        fun onRefresh()
        fun onFilterUpdated(viewState: MediaLibraryFilterMenuViewState)
        fun onDismiss()
        fun onWifiDevice(ssid: String, deviceName: String)
    }

    companion object {

        /**
         * The fully qualified class name, used as the log tag for the unsupported group callbacks.
         */
        private val TAG = MediaLibraryViewModel::class.java.name
    }
}
