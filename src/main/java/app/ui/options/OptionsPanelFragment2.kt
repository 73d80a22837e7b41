/*
 * Bridges a native options-panel view model to an Android list and data-bound LiveData. Once
 * activate() is called, callbacks from the view model pass through the delegate relay to this
 * listener. Whole-list changes replace the adapter's items, and a single-option change rebinds one
 * row's binder. Requests for a list or date/time picker are forwarded to the weakly held host.
 * createViewModel() must run before activate(), or every step finds no view model and does
 * nothing.
 */
package app.ui.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.ListOptionViewState
import com.garmin.android.lib.userinterface.OptionsPanelViewModelFactoryIntf
import com.garmin.android.lib.userinterface.OptionsPanelViewModelIntf
import com.garmin.android.lib.userinterface.OptionsPanelViewState
import com.garmin.android.lib.userinterface.TimeGranularity
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import java.lang.ref.WeakReference
import java.util.Date

class OptionsPanelFragment2 : ViewModel(), OptionsPanelDelegate.Listener {
    companion object {
        private val TAG = OptionsPanelFragment2::class.java.simpleName
    }

    private var viewModel: OptionsPanelViewModelIntf? = null
    private val delegateRelay = OptionsPanelDelegate()
    /**
     * Weak reference, so this object does not keep the host alive; once the host is collected,
     * get() returns null and host calls are skipped.
     */
    private var optionsListHost = WeakReference<OptionsPanelHost?>(null)

    private var optionsAdapter: OptionsPanelAdapter? = null

    /**
     * Row clicks go back to the native view model by option id and are dropped while no view model
     * exists.
     */
    private val itemClickListener = object : OptionsPanelCallback {
        override fun onOptionSelected(aId: String) {
            viewModel?.optionItemClicked(aId)
        }
    }

    // ###### LiveData for binding #########
    private val backgroundLiveData = MutableLiveData<View>()
    private val expandedLiveData = MutableLiveData<Int>()
    private val expandButtonLiveData = MutableLiveData<ImageView>()
    private val expandCommandLiveData = MutableLiveData<VMCommandIntf>()
    fun getBackgroundLiveData(): MutableLiveData<View> { return backgroundLiveData }
    fun getExpandedLiveData(): MutableLiveData<Int> { return expandedLiveData }
    fun getExpandButtonLiveData(): MutableLiveData<ImageView> { return expandButtonLiveData }
    fun getExpandCommandLiveData(): MutableLiveData<VMCommandIntf> { return expandCommandLiveData }
    // #####################################

    interface OptionsPanelHost {
        fun showListOption( aId: String, aViewState: ListOptionViewState )
        fun getOptionsList(): RecyclerView?
        fun showTimeOption( aId: String, aStartingTime: Date, aEarliestTime: Date?, aLatestTime: Date?, aGranulatrity: TimeGranularity )
    }

    fun setHost(aHost: OptionsPanelHost?) {
        optionsListHost = WeakReference(aHost)
    }

    fun createViewModel(aId: String) {
        // Throws if the factory singleton is null; a second call replaces the view model without
        // clearing the old one's delegate.
        viewModel = OptionsPanelViewModelFactoryIntf.GetSingleton()!!.getOptionsPanelViewModel(aId)
    }

    fun setDateOption(aId: String, aNewValue: Date ) { viewModel?.setDateOption(aId, aNewValue) }
    fun setListOption(aId: String, aSelectionId: Int ) { viewModel?.setListOption(aId, aSelectionId) }

    override fun onOptionsChanged() {
        // Only refreshes an existing adapter; if activate() found no list, there is none and the
        // change is ignored.
        viewModel?.options?.let { options ->
            optionsAdapter?.let { adapter ->
                adapter.setItems(options)
            }
        }
    }

    override fun onViewStateChanged() { updateLiveData() }

    override fun onOptionChanged(aIndex: Int) { updateOption(aIndex) }

    override fun onListSelectionRequested(aId: String, aViewState: ListOptionViewState) {
        optionsListHost.get()?.showListOption(aId, aViewState)
    }

    override fun onDateTimeSelectionRequested(
        aId: String,
        aStartingTime: Date,
        aEarliestTime: Date?,
        aLatestTime: Date?,
        aGranulatrity: TimeGranularity
    ) {
        optionsListHost.get()?.showTimeOption(aId, aStartingTime, aEarliestTime, aLatestTime, aGranulatrity)
    }

    private fun updateOption(aIndex: Int) {
        // Returns early when there is no adapter or view model; only indices inside the binder
        // list are rebound, e.g. index 3 with three binders is skipped.
        val adapterBinder = (optionsAdapter?.getViewModels() ?: return) as List<OptionsPanelItemBinder>
        val options = viewModel?.options ?: return
        if (aIndex >= 0 && aIndex < adapterBinder.size) {
            val itemBinder = adapterBinder[aIndex]
            itemBinder.setNativePanelItem(options[aIndex])
        }
    }

    private fun updateLiveData() {
        // With no view model, each LiveData is set to null, and expandedLiveData gets GONE.
        backgroundLiveData.setValue(viewState?.background)
        expandButtonLiveData.setValue(viewState?.expandCollapseButton)
        expandedLiveData.setValue(expandedVisibility)
        expandCommandLiveData.setValue(viewModel?.expandCollapseButtonClickedCommand())
    }

    private fun updateOptionsList() {
        val optionsList = optionsListHost.get()?.getOptionsList() ?: return
        val options = viewModel?.options ?: return
        optionsAdapter = OptionsPanelAdapter.create(itemClickListener, options)
        optionsList.adapter = optionsAdapter
    }

    private val viewState: OptionsPanelViewState? get() = viewModel?.getViewState()

    private val expandedVisibility: Int
        get() = if (viewState?.getExpanded() == true) android.view.View.VISIBLE else android.view.View.GONE

    fun activate() {
        // The listener is set before the relay is handed to the view model, so callbacks the view
        // model makes at once already reach this object; a new adapter is then built on each
        // activation.
        delegateRelay.setListener(this)
        viewModel?.setDelegate(delegateRelay)
        updateOptionsList()
        updateLiveData()
    }

    fun deactivate() {
        // The delegate is cleared first, so no callback arrives after the listener is removed.
        viewModel?.clearDelegate()
        delegateRelay.setListener(null)
    }

    fun cleanup() {
        viewModel?.cleanup()
    }
}
