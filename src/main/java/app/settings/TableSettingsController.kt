/*
 * Mirrors a table view model into a RecyclerView as a flat list of section and row items. bind
 * registers the observer, activates the model and creates an adapter. After that, reloadData
 * callbacks and row interactions rebuild the whole list and tell the adapter the full data set
 * changed. unbind deactivates the model, removes the observer and detaches the adapter. showTable
 * and performAction callbacks go on to a TableListener if one is still reachable, while dialogs,
 * toasts and parameterized actions are ignored.
 */
package app.settings

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.table.RowItem
import app.table.RowListener
import app.table.SectionItem
import app.table.SettingsRowData
import app.table.TableRowAdapter
import com.garmin.android.apps.app.ui.StaticViewStateProviderIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.TableRow
import com.garmin.android.lib.userinterface.TableSection
import com.garmin.android.lib.userinterface.TableViewModelIntf
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf
import java.lang.ref.WeakReference

/** Controller that manages a table's normal state.  A controller has a weak reference to a
 * RecyclerView and will update the view based on table observer callbacks from the view
 * model.
 */
class TableSettingsController {
    private var viewModel: TableViewModelIntf? = null
    private var showSectionSpacing = false
    /**
     * When this is null, createAdapter falls back to R.layout.settings_section_item.
     */
    private var sectionLayoutId: Int? = null
    private var adapter: TableRowAdapter? = null
    /**
     * The application context is taken, so the controller keeps no activity alive.
     */
    private val context: Context = ContextHolder.getContext().applicationContext
    private var recyclerViewRef: WeakReference<RecyclerView?> = WeakReference(null)
    private var listenerRef: WeakReference<TableListener?> = WeakReference(null)
    fun setShowSectionSpacing(showSectionSpacing: Boolean) {
        this.showSectionSpacing = showSectionSpacing
    }

    private val staticViewState: StaticViewStateProviderIntf
        get() = StaticViewStateProviderIntf.getSingleton()!!

    /**
     * Adds one empty section at the end, using the settings section background, and adds it only
     * when there are already items.
     */
    private fun addBottomSpacing(itemList: ArrayList<RowItem>) {
        if (!itemList.isEmpty()) {
            var section = TableSection(null, staticViewState.getSettingsSectionViewState().sectionBackground,
                    "bottom spacing", ArrayList<TableRow>())
            itemList.add(SectionItem(section))
        }
    }

    /**
     * Flattens the sections, each followed by its rows, and every row is tagged with its index and
     * the row count of its section. For example, sections with 2 rows and 1 row give [S1, row 0/2,
     * row 1/2, S2, row 0/1], plus a trailing spacing section when showSectionSpacing is set. With
     * no model the list is empty.
     */
    private fun buildItems(): ArrayList<RowItem> {
        val items = ArrayList<RowItem>()
        val model = viewModel
        if (model == null) {
            return items
        }
        val sectionList = model.getSections()
        for (section in sectionList) { // create a separator for the section
            items.add(SectionItem(section))
            val rowList = section.getRows()
            val rowCount = rowList.size
            for (i in 0 until rowCount) {
                val row = rowList.get(i)
                items.add(SettingsRowData(row, i, rowList.size))
            }
        }
        if (showSectionSpacing) {
            addBottomSpacing(items)
        }
        return items
    }

    /**
     * If there is no adapter yet, one is created, which needs a live RecyclerView; otherwise
     * nothing happens. If an adapter exists, its items are replaced and the full list is redrawn.
     */
    private fun refreshAdapter() {
        if (adapter == null) {
            createAdapter()
        } else {
            if (adapter != null) {
                adapter!!.setItems(context, buildItems())
            }
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun createAdapter() {
        // If the RecyclerView has been collected or cleared by unbind, no adapter is made and
        // adapter stays as it was.
        val recyclerView = recyclerViewRef.get()
        if (recyclerView != null) {
            val sectionId = if (sectionLayoutId != null) sectionLayoutId!! else R.layout.settings_section_item
            adapter = TableRowAdapter.create(context,
                    rowListener,
                    142,
                    28,
                    R.layout.settings_row_item,
                    sectionId,
                    R.layout.settings_spacing_item,
                    buildItems())
            // A new adapter replaces whatever adapter the view had before.
            recyclerView.adapter = adapter
        }
    }

    /**
     * Each callback sends the change to the current model, if there is one, and then rebuilds the
     * list. A null row is ignored.
     */
    private val rowListener: RowListener = object : RowListener {
        override fun onRowClicked(row: TableRow?) {
            if (row != null) {
                viewModel?.rowAccessoryToggled(row)
                refreshAdapter()
            }
        }

        override fun onSliderChanged(row: TableRow?, value: Float) {
            if (row != null) {
                viewModel?.sliderValueChanged(row, value)
                refreshAdapter()
            }
        }

        override fun onAccessoryToggled(row: TableRow?) {
            if (row != null) {
                viewModel?.rowSelected(row)
                refreshAdapter()
            }
        }
    }

    private val tableObserver: TableViewModelObserverIntf = object : TableViewModelObserverIntf() {
        override fun showTable(vmm: TableViewModelIntf?, aTableId: String) {
            // If no listener is set, or it has been collected, the callback is dropped.
            listenerRef.get()?.onShowTable(vmm, aTableId)
        }

        override fun reloadData() {
            refreshAdapter()
        }

        override fun showDialog(aAlert: AlertDialog, aAlertActionViewItems: ArrayList<Int>) {
            // Dialogs are not shown by this controller
        }

        override fun showToast(aString: String) {
            // Toasts are not shown by this controller
        }

        override fun performAction(aId: String) {
            // notify listener
            listenerRef.get()?.onPerformAction(aId)
        }

        override fun performActionWithParameter(aId: String, aParameterId: Long) {
        }
    }

    fun bind(model: TableViewModelIntf?, view: RecyclerView?) {
        // activate view model
        model?.registerObserver(tableObserver)
        model?.activate()
        viewModel = model

        // activate view
        recyclerViewRef = WeakReference(view)
        // The adapter is built from the model just assigned.
        createAdapter()
    }

    fun unbind() {
        // deactivate view model
        viewModel?.deactivate()
        viewModel?.unregisterObserver(tableObserver)
        viewModel = null

        // deactivate view
        val recyclerView = recyclerViewRef.get()
        // Detaching the adapter lets the view drop the rows built from the old model.
        recyclerView?.adapter = null
        recyclerViewRef.clear()
    }

    interface TableListener {
        fun onShowTable(tableViewModel: TableViewModelIntf?, tableId: String)
        fun onPerformAction(actionId: String)
    }
}
