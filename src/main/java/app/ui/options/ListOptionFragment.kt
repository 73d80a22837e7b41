package app.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ViewBinder
import app.databinding.FragmentOptionsListDialogBinding
import com.garmin.android.lib.userinterface.ListOptionViewState
import java.lang.ref.WeakReference

/**
 * Allows display of a ListOptionViewState as a list of options.
 *
 */

class ListOptionFragment : DialogFragment(){
    companion object {
        private val TAG: String = ListOptionFragment::class.java.simpleName

        fun create() : ListOptionFragment = ListOptionFragment()
    }

    interface ListOptionListener {
        /** Callback when selected option is chosen */
        fun onOptionChosen(aId: String, aPosition: Int)
    }

    /**
     * The listener is held weakly, so the caller must keep its own reference or choices are lost.
     */
    private var listenerRef = WeakReference<ListOptionListener>(null)
    fun setListener(aListener: ListOptionListener?) { listenerRef = WeakReference(aListener) }

    /**
     * Must be set before the view is created. A later call does not rebind a view that already
     * exists.
     */
    private var viewState: ListOptionViewState? = null
    fun setViewState(aViewState: ListOptionViewState) { viewState = aViewState }

    //<editor-fold desc="DIALOG FRAGMENT">
    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val binding = FragmentOptionsListDialogBinding.inflate(aInflater, aContainer, false)
        // The binders also receive null when no view state is set.
        ViewBinder.bindView(binding.optionsLayout, viewState?.background)
        ViewBinder.bindLabel(binding.titleView, viewState?.title)
        ViewBinder.bindTextButton(binding.actionButton, viewState?.cancelButton)
        binding.actionButton.setOnClickListener{ dismiss() }
        // With no options, the list is left without an adapter.
        viewState?.options?.also {
            binding.optionsList.adapter = ListOptionsAdapter2.create(itemClickListener, it)
        }
        return binding.root
    }

    //</editor-fold>

    //<editor-fold desc="CLICK LISTENER">
    /** Click listener to dispatch when option is chosen */
    private val itemClickListener = object : ListOptionCallback {
        override fun onItemClicked(aPosition: Int) {
            // A choice is reported only when the view state has an id. dismiss() runs in either case.
            viewState?.id?.also {
                listenerRef.get()?.onOptionChosen(it, aPosition)
            }
            dismiss()
        }
    }
    //</editor-fold>
}
