/*
 * Shows an options panel as a fragment. It inflates OptionsPanelBinding, binds it to an
 * OptionsPanelFragment2 obtained through viewModels(), and asks that object to build the panel for
 * the id that createPanel stored in the arguments. While the fragment is resumed, it is the view
 * model's host, answering showListOption, showTimeOption and getOptionsList; after onPause the
 * host is null. Picked values flow back as setListOption, through ListOptionFragment's listener,
 * or as setDateOption, through a date dialog optionally followed by a time dialog. The binding is
 * held only through a WeakReference and is unhooked in onDestroyView.
 */
package app.ui.options

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionsPanelBinding
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.ListOptionViewState
import com.garmin.android.lib.userinterface.TimeGranularity
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

class OptionsPanelFragment : BaseGeckoFragment(), OptionsPanelFragment2.OptionsPanelHost, ListOptionFragment.ListOptionListener
{

    // Starts empty, so getOptionsList returns null until onCreateView has run.
    private var bindingRef = WeakReference<OptionsPanelBinding>(null)

    // Scoped to this fragment and created on the first getViewModel call.
    private val viewModelLazy = viewModels<OptionsPanelFragment2>()

    companion object {
        private val TAG = OptionsPanelFragment::class.java.simpleName
        private const val ARG_VIEW_STATE_KEY = "options_panel_id"

        // The id goes into the arguments Bundle, which the fragment framework restores when it
        // recreates the fragment, so onCreateView can still read it.
        fun createPanel(aId: String) : OptionsPanelFragment {
            var fragment = OptionsPanelFragment()
            val args = Bundle()
            args.putString(ARG_VIEW_STATE_KEY, aId)
            fragment.arguments = args
            return fragment
        }
    }

    fun getViewModel(): OptionsPanelFragment2 {
        return viewModelLazy.value
    }

    // Date-only path. Hour, minute and second are set to zero so only the picked day varies.
    // monthOfYear is zero-based as Calendar expects, so the third month arrives as 2.
    private fun onDatePicked(selectedDate : Calendar,
                             aFragment : OptionsPanelFragment,
                             aActionId : String,
                             view : DatePicker,
                             year: Int,
                             monthOfYear: Int,
                             dayOfMonth: Int)
    {
        selectedDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
        aFragment.getViewModel().setDateOption(aActionId, selectedDate.time)
    }

    // First step of the date-and-time path. Setting only year, month and day keeps the hour and
    // minute that came from aStartingTime, so the time dialog opens on that time. Its 24-hour mode
    // follows the device setting.
    private fun showTimePicker(selectedDate : Calendar,
                               context : Context,
                               aFragment : OptionsPanelFragment,
                               aActionId : String,
                               view : DatePicker,
                               year: Int,
                               monthOfYear: Int,
                               dayOfMonth: Int)
    {
        selectedDate.set(year, monthOfYear, dayOfMonth)
        val onTimePickListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute -> onTimePicked(selectedDate, year, monthOfYear, dayOfMonth, aFragment, aActionId, view, hourOfDay, minute)}
        TimePickerDialog(context, onTimePickListener, selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show()
    }

    // Rewrites the picked day together with the picked hour and minute, so the result combines
    // both dialogs.
    private fun onTimePicked(selectedDate : Calendar,
                             year: Int,
                             monthOfYear: Int,
                             dayOfMonth: Int,
                             aFragment : OptionsPanelFragment,
                             aActionId : String,
                             view : TimePicker,
                             hourOfDay: Int,
                             minute: Int)
    {
        selectedDate.set(year, monthOfYear, dayOfMonth, hourOfDay, minute)
        aFragment.getViewModel().setDateOption(aActionId, selectedDate.time)
    }

    // Does nothing while the fragment has no context. Minimum and maximum are only applied when
    // given and are passed as epoch milliseconds from Date.time.
    private fun showDatePicker(onDatePickListener: DatePickerDialog.OnDateSetListener, selectedDate: Calendar, minimumDate: Date?, maximumDate: Date?) {
        this.context?.let {
            var dialog =
                DatePickerDialog(it, onDatePickListener, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
            minimumDate?.let {
                dialog.datePicker.minDate = it.time
            }
            maximumDate?.let {
                dialog.datePicker.maxDate = it.time
            }
            dialog.show()
        }
    }

    /** @inheritDoc
     * */
    override fun showListOption(aId : String, aViewState: ListOptionViewState) {
        // The choice comes back through onOptionChosen, since this fragment is set as the dialog's
        // listener.
        var fragment = ListOptionFragment.create()
        fragment.setCancelable(true)
        fragment.setListener(this)
        fragment.setViewState(aViewState)
        fragment.show(parentFragmentManager, "list_fragment_tag")
    }

    override fun getOptionsList() : RecyclerView? {
        // Null before the view exists, or once the weakly held binding has been collected.
        return bindingRef?.get()?.optionsList
    }

    // aDate is the earliest selectable day and maximumDate the latest. The same selectedDate
    // Calendar is shared by every dialog callback in this request. Any granularity other than
    // DATEONLY or DATEANDTIME opens no dialog.
    override fun showTimeOption(aId : String, aStartingTime : Date, aDate : Date?, maximumDate: Date?, aGranularity: TimeGranularity) {
        this.context?.let {
            val selectedDate = Calendar.getInstance()
            selectedDate.time = aStartingTime
            var onDatePickListener : DatePickerDialog.OnDateSetListener? = null

            when (aGranularity) {
                TimeGranularity.DATEONLY -> {
                    val thisFragment = this
                    onDatePickListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> onDatePicked(selectedDate, thisFragment, aId, view, year, monthOfYear, dayOfMonth)}
                    showDatePicker(onDatePickListener, selectedDate, aDate, maximumDate)
                }
                TimeGranularity.DATEANDTIME -> {
                    val thisFragment = this
                    onDatePickListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> showTimePicker(selectedDate, it, thisFragment, aId, view, year, monthOfYear, dayOfMonth)}
                    showDatePicker(onDatePickListener, selectedDate, aDate, maximumDate)
                }
                else -> {}
            }

        }
    }

    override fun onOptionChosen(aId: String, aIndex : Int) {
        getViewModel().setListOption(aId, aIndex);
    }

    // Binding to viewLifecycleOwner stops the layout's LiveData updates when the view is
    // destroyed, even though the fragment may live on. createViewModel runs each time a view is
    // created. A missing id is only logged, leaving the panel unbuilt.
    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View? {

        val rGroup = OptionsPanelBinding.inflate(aInflater, aContainer, false)

        rGroup.viewModel = getViewModel()
        rGroup.lifecycleOwner = viewLifecycleOwner

        val viewStateKey = arguments?.getString(ARG_VIEW_STATE_KEY)
        if (viewStateKey != null) {
            getViewModel().createViewModel(viewStateKey)
        } else {
            SystemLog.error(TAG, "Unable to recover Options Panel Id from arguments")
        }
        bindingRef = WeakReference(rGroup)

        return rGroup.root
    }

    // The view model is scoped to the fragment and can outlive this view. These lines drop the
    // view's links to the list adapter, the layout manager and the view model.
    override fun onDestroyView() {
        super.onDestroyView()

        bindingRef.get()?.let {
            // Detach the options list's adapter and layout manager, and unbind the view model
            it.optionsList.adapter = null
            it.optionsList.layoutManager = null
            it.viewModel = null
        }
    }


    // Deactivates before removing the host, while onResume sets the host before activating. This
    // order means the view model has a host whenever it is active.
    override fun onPause() {
        getViewModel().deactivate()
        getViewModel().setHost(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getViewModel().setHost(this)
        getViewModel().activate()
    }

    override fun onCleanUp() {
        getViewModel().cleanup()
    }
}
