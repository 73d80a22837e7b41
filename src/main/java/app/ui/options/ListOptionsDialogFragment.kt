/*
 * Shows a ListOptionsDialog model as a dialog fragment and relays choices to a
 * ListOptionsDialogObserverIntf. newInstance or show stores the model and the observer.
 * onCreateView binds the background, title, close button and option list. show also rebinds at
 * once if a view is still alive. A weak reference to the binding links these two paths.
 * onDestroyView drops the adapter, binding, model and observer. onStop asks the dialog service
 * singleton to dismiss the list dialog. Selections pass through itemSelectListener to whatever
 * observer is current at the time.
 */
package app.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ViewBinder
import app.databinding.ServiceListOptionBinding
import com.garmin.android.apps.app.ui.DialogServiceIntf
import com.garmin.android.lib.userinterface.ListOptionsDialog
import com.garmin.android.lib.userinterface.ListOptionsDialogObserverIntf
import java.lang.ref.WeakReference

/**
 * Allows display of a ListOptionsDialog.
 *
 */

class ListOptionsDialogFragment : DialogFragment(){
    companion object {
        val TAG: String = ListOptionsDialogFragment::class.java.simpleName

        /**
         * Sets both fields before any view exists, so the first onCreateView has something to
         * bind.
         */
        fun newInstance(aListOptionsDialog: ListOptionsDialog, aObserver: ListOptionsDialogObserverIntf) : ListOptionsDialogFragment =
            ListOptionsDialogFragment().apply {
                dialog = aListOptionsDialog
                observer = aObserver
            }
    }

    private var dialog: ListOptionsDialog? = null
    private var observer: ListOptionsDialogObserverIntf? = null

    /**
     * Is empty before onCreateView and after onDestroyView. It is weak so the fragment does not
     * keep the view binding alive.
     */
    private var bindingRef = WeakReference<ServiceListOptionBinding?>(null)

    /**
     * Always replaces the model and the observer. If no view is bound yet, the new values simply
     * wait for onCreateView.
     */
    fun show(aListOptionsDialog: ListOptionsDialog, aObserver: ListOptionsDialogObserverIntf) {
        dialog = aListOptionsDialog
        observer = aObserver

        bindingRef.get()?.let { binding ->
            dialog?.let {
                ViewBinder.bindView(binding.rootLayout, it.background)
                ViewBinder.bindLabel(binding.titleText, it.title)
                ViewBinder.bindTextButton(binding.closeButton, it.cancelButton)
                binding.closeButton.setOnClickListener{ dismiss() }
                if (observer != null) {
                    binding.optionList.adapter = ListOptionsAdapter.create(itemSelectListener, it.options)
                }
            }
        }
    }

    //<editor-fold desc="DIALOG FRAGMENT">
    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val binding = ServiceListOptionBinding.inflate(aInflater, aContainer, false)
        dialog?.also {
            ViewBinder.bindView(binding.rootLayout, it.background)
            ViewBinder.bindLabel(binding.titleText, it.title)
            ViewBinder.bindTextButton(binding.closeButton, it.cancelButton)
            binding.closeButton.setOnClickListener{ dismiss() }
            // The list gets an adapter only when an observer is present. Otherwise the freshly
            // inflated list shows no rows.
            if (observer != null) {
                binding.optionList.adapter = ListOptionsAdapter.create(itemSelectListener, it.options)
            }
        }
        // Stored after binding so that a later show() can rebind this same view.
        bindingRef = WeakReference(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the adapter before the binding is cleared. Once the model and observer are
        // cleared, a later show() without a new view only stores values.
        bindingRef.get()?.optionList?.adapter = null
        bindingRef.clear()

        dialog = null
        observer = null
    }

    override fun onStop() {
        // Runs on every stop, including when the app goes to the background. If getSingleton()
        // returns null, nothing is sent.
        DialogServiceIntf.getSingleton()?.dismissListOptionDialog()
        super.onStop()
    }

    //</editor-fold>

    private val itemSelectListener = object : ListOptionSelectionListener{
        // After onDestroyView the observer is null, so any late selection is dropped.
        override fun onItemSelected(aId: String, aItemId: Int) {
            observer?.listOptionsDialogItemSelected(aId, aItemId)
        }
    }
}
