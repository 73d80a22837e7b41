/*
 * Connects the singleton VaultGalleryViewModelIntf to data binding by mirroring its view state and
 * commands in MutableLiveData fields and a VaultGalleryCardBinder. Construction seeds every field
 * from the current state. Between activate and deactivate a GalleryViewModelObserver relays
 * callbacks: a view state change rebinds every field, a reload replaces the adapter's items, and
 * an item change patches one item or resyncs the whole list. Taps in the media adapter arrive
 * through mediaCallback as item ids, which are turned into indices into the singleton's media list
 * and passed to its int commands.
 */
package vault

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmin.android.apps.app.vm.VaultGalleryViewModelIntf
import com.garmin.android.apps.app.vm.VaultGalleryViewState
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.Color
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.VMInt32CommandIntf
import com.garmin.android.lib.userinterface.View

class VaultGalleryViewModel : ViewModel(),
    GalleryViewModelObserver.GalleryViewCallbacks {

    /**
     * The !! throws when the singleton is missing, so construction fails rather than leaving a
     * null delegate.
     */
    private val viewModel = VaultGalleryViewModelIntf.getSingleton()!!
    /**
     * Relays callbacks only while activate has set this object as its listener.
     */
    private val observer = GalleryViewModelObserver()
    private val navBar: MutableLiveData<View> =
        MutableLiveData<View>().also { it.setValue(viewState.navBar) }
    private val title: MutableLiveData<Label> =
        MutableLiveData<Label>().also { it.setValue(viewState.title) }
    private val androidBackButton: MutableLiveData<IconButton> =
         MutableLiveData<IconButton>().also {
            it.setValue(viewState.androidBackButton) }
    private val selectButton: MutableLiveData<TextButton> =
        MutableLiveData<TextButton>().also { it.setValue(viewState.selectButton) }
    private val closeSelectModeButton: MutableLiveData<IconButton> =
         MutableLiveData<IconButton>().also {
            it.setValue(viewState.closeSelectModeButton) }
    private val deleteSelectedItemsButton: MutableLiveData<IconButton> =
         MutableLiveData<IconButton>().also {
            it.setValue(viewState.deleteSelectedItemsButton) }
    private val background: MutableLiveData<View> =
        MutableLiveData<View>().also { it.setValue(viewState.background) }
    /**
     * The card is bound once here and then again on every bindViewState.
     */
    private val card: VaultGalleryCardBinder =
        VaultGalleryCardBinder().apply {
            bind(viewState.card, viewModel.marketingButtonClickedCommand())
        }
    private val reviewFootageButton: MutableLiveData<TextButton>
            = MutableLiveData<TextButton>().also { it.setValue(viewState.reviewFootageButton) }
    // The adapter holds its callback weakly; this field keeps it alive as long as the view model.
    private val mediaCallback =
        object : VaultMediaCallback {
            // An id that isn't found is ignored without a log, and a null command is skipped by
            // the safe call.
            override fun onUploadClick(aItemId: String) {
                findItemIndex(aItemId)?.let { index ->
                    viewModel.uploadNowClickedCommand()?.execute(index)
                }
            }

            // Logs an unknown id instead of running the command; a null command is skipped
            // silently.
            override fun onItemClick(aItemId: String) {
                val index = findItemIndex(aItemId)
                if (index != null) {
                    viewModel.itemClickedCommand()?.execute(index)
                } else {
                    SystemLog.log(getTag(), "onClick - could not find an index for item $aItemId")
                }
            }

            // Same lookup as onItemClick, routed to the long-press command.
            override fun onItemLongClick(aItemId: String) {
                val index = findItemIndex(aItemId)
                if (index != null) {
                    viewModel.itemLongPressedCommand()?.execute(index)
                } else {
                    SystemLog.log(getTag(), "onLongPress - could not find an index for item $aItemId")
                }
                }
        }

    /**
     * Declared after mediaCallback, so the callback is already initialized when create runs. The
     * adapter starts empty and gets items only from onReloadGallery or a resync in onItemChanged.
     */
    private val adapter = VaultMediaAdapter.create(mediaCallback, emptyList())

    /**
     * A linear scan where the first match wins; if there is no match or the list is empty, it
     * returns null. Example: ids a, b, c with "b" gives 1, the position in the singleton's current
     * media list.
     */
    private fun findItemIndex(aItemId: String) : Int? {
        viewModel.media.withIndex().forEach { (index, item) ->
            if (item.getId() == aItemId) {
                return index
            }
        }
        return null
    }

    /**
     * Starts with the commands current at construction; bindViewState refreshes all of them
     * later.
     */
    private val itemClickedCommand: MutableLiveData<VMInt32CommandIntf> =
        MutableLiveData<VMInt32CommandIntf>().also {
            it.setValue(viewModel.itemClickedCommand()) }

    private val itemLongPressedCommand: MutableLiveData<VMInt32CommandIntf> =
        MutableLiveData<VMInt32CommandIntf>().also {
            it.setValue(viewModel.itemLongPressedCommand()) }

    private val uploadNowClickedCommand: MutableLiveData<VMInt32CommandIntf> =
        MutableLiveData<VMInt32CommandIntf>().also {
            it.setValue(viewModel.uploadNowClickedCommand()) }

    private val reviewFootageClickedCommand: MutableLiveData<VMCommandIntf> =
        MutableLiveData<VMCommandIntf>().also { it.setValue(viewModel.reviewFootageClickedCommand()) }

    private val backClickedCommand: MutableLiveData<VMCommandIntf> =
         MutableLiveData<VMCommandIntf>().also {
            it.setValue(viewModel.backClickedCommand()) }

    private val selectButtonClickedCommand: MutableLiveData<VMCommandIntf> =
        MutableLiveData<VMCommandIntf>().also {
            it.setValue(viewModel.selectButtonClickedCommand()) }

    private val selectCloseButtonClickedCommand: MutableLiveData<VMCommandIntf> =
        MutableLiveData<VMCommandIntf>().also {
            it.setValue(viewModel.selectCloseButtonClickedCommand()) }

    private val deleteClickedCommand: MutableLiveData<VMCommandIntf> =
        MutableLiveData<VMCommandIntf>().also { it.setValue(viewModel.deleteClickedCommand()) }

    fun getAndroidBackButton(): MutableLiveData<IconButton> = androidBackButton

    fun getBackClickedCommand(): MutableLiveData<VMCommandIntf> = backClickedCommand

    fun getBackground(): MutableLiveData<View> = background

    fun getCard(): VaultGalleryCardBinder = card

    fun getCloseSelectModeButton(): MutableLiveData<IconButton> = closeSelectModeButton

    fun getDeleteClickedCommand() : MutableLiveData<VMCommandIntf> {
        return deleteClickedCommand
    }

    fun getDeleteSelectedItemsButton(): MutableLiveData<IconButton> {
        return deleteSelectedItemsButton
    }

    fun getAdapter(): VaultMediaAdapter = adapter

    fun getNavBar(): MutableLiveData<View> = navBar

    fun getReviewFootageButton(): MutableLiveData<TextButton> = reviewFootageButton

    fun getReviewFootageClickedCommand(): MutableLiveData<VMCommandIntf> = reviewFootageClickedCommand

    fun getSelectButton() : MutableLiveData<TextButton> {
        return selectButton
    }

    fun getSelectButtonClickedCommand(): MutableLiveData<VMCommandIntf> {
        return selectButtonClickedCommand
    }

    fun getSelectCloseButtonClickedCommand() : MutableLiveData<VMCommandIntf> {
        return selectCloseButtonClickedCommand
    }

    fun getTitle(): MutableLiveData<Label> = title

    /**
     * A getter with no backing field, so the field initializers above can read it during
     * construction. It depends only on viewModel, which is initialized first.
     */
    private val viewState: VaultGalleryViewState
        get() = viewModel.viewState

    /**
     * Each viewState access reads the singleton again. LiveData notifies observers on every
     * setValue, even when the value is the same object, so each rebind refreshes every bound view.
     */
    private fun bindViewState() {
        navBar.setValue(viewState.navBar)
        androidBackButton.setValue(viewState.androidBackButton)
        selectButton.setValue(viewState.selectButton)
        closeSelectModeButton.setValue(viewState.closeSelectModeButton)
        title.setValue(viewState.title)
        deleteSelectedItemsButton.setValue(viewState.deleteSelectedItemsButton)
        background.setValue(viewState.background)
        card.bind(viewState.card, viewModel.marketingButtonClickedCommand())
        reviewFootageButton.setValue(viewState.reviewFootageButton)

        itemClickedCommand.setValue(viewModel.itemClickedCommand())
        itemLongPressedCommand.setValue(viewModel.itemLongPressedCommand())
        uploadNowClickedCommand.setValue(viewModel.uploadNowClickedCommand())
        reviewFootageClickedCommand.setValue(viewModel.reviewFootageClickedCommand())
        backClickedCommand.setValue(viewModel.backClickedCommand())
        selectButtonClickedCommand.setValue(viewModel.selectButtonClickedCommand())
        selectCloseButtonClickedCommand.setValue(viewModel.selectCloseButtonClickedCommand())
        deleteClickedCommand.setValue(viewModel.deleteClickedCommand())
    }

    /**
     * Called from the fragment's onCleanUp and passed straight to the singleton.
     */
    fun cleanUp() {
        viewModel.cleanUp()
    }

    /**
     * Unregistering and then clearing the listener means no observer callback reaches this object
     * after pause.
     */
    fun deactivate() {
        viewModel.deactivate()
        viewModel.unregisterViewModelObserver(observer)
        observer.setListener(null)
    }

    /**
     * The listener is set before the observer is registered, so the observer has a target before
     * the singleton can call it.
     */
    fun activate() {
        observer.setListener(this)
        viewModel.registerViewModelObserver(observer)
        viewModel.activate()
    }

    override fun onReloadGallery() {
        // Replaces the whole list instead of applying changes one by one.
        adapter.setItems(viewModel.media)
    }

    /**
     * Insertions and removals don't touch the adapter here. It catches up on the next reload or
     * when onItemChanged finds a size mismatch.
     */
    override fun onItemInserted(index: Int) {
    }

    override fun onItemRemoved(index: Int) {
    }

    /**
     * Example: with 5 adapter items and 6 media items the whole list is replaced. Index 7 with
     * both at 5 is only logged. Index 2 with both at 5 updates the existing binder in place.
     */
    override fun onItemChanged(index: Int) {
        // verify view model items are in sync with the adaptor
        if (adapter.itemCount != viewModel.media.size) {
            // replace the adaptor items with the view model.
            SystemLog.log(TAG, "ItemsChanged - ViewModel and Adaptor collections out of sync")
            adapter.setItems(viewModel.media)

        } else if (index < 0 || index >= adapter.itemCount || index < 0 || index >= viewModel.media.size) {
            // index is out of bounds
            SystemLog.log(TAG, "Cannot replace binder for index $index")
        } else {
            // update the item of the existing binder instead of replacing the binder.
            val item = adapter.getItem(index) as? VaultMediaItemBinding
            // If the adapter item is not a VaultMediaItemBinding, the cast gives null and the
            // update is skipped.
            item?.setMediaItem(viewModel.media[index])
        }
    }

    override fun onViewStateChanged() {
        bindViewState()
    }

    /**
     * The fragment reads this once while creating its view.
     */
    val scrollbarColor: Color
        get() = viewState.androidScrollbarColor

    companion object {
        private val TAG = VaultGalleryViewModel::class.java.simpleName
        /**
         * Lets the anonymous mediaCallback log under this class's tag.
         */
        fun getTag(): String {
            return TAG
        }
    }
}
