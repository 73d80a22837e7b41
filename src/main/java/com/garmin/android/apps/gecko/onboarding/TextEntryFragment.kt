/*
 * Hosts the country-code text entry screen with CountryCodeViewModel. The view model is activated
 * on resume, deactivated on pause and cleaned up in onCleanUp. Two view-model signals close the
 * screen: one pops just the top back-stack entry, the other pops back through the named
 * contact-edit entry. 400 ms after each resume, a posted task focuses the search field and opens
 * the soft keyboard. The binding is held only weakly, so every reader handles null.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.CountryCodeFragmentBinding
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference

class TextEntryFragment : BaseGeckoFragment() {
    companion object COMPANION {
        fun newInstance(): TextEntryFragment = TextEntryFragment()
        /**
         * If the binding is null, for example after the view is gone, nothing is focused and no
         * keyboard is requested.
         */
        private fun showKeyboard(aFragment: TextEntryFragment) {
            aFragment.binding?.run {
                searchField.requestFocus()
                // Puts the cursor after the existing text, so typing continues at the end.
                searchField.setSelection(searchField.text.length)
                searchField.append("")
                (aFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(searchField, 0)
            }
        }
        private fun onViewModelDismiss(aFragment: TextEntryFragment) {
            aFragment.popBackStack()
        }
    }
    /**
     * Only a weak reference is kept, so the binding getter can return null at any time.
     */
    private var bindingRef: WeakReference<CountryCodeFragmentBinding> = WeakReference(null)
    private var binding: CountryCodeFragmentBinding?
        get() = bindingRef.get()
        set(aValue) { bindingRef = WeakReference(aValue) }
    private val viewModel: CountryCodeViewModel by viewModels()

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        // Registered on the view lifecycle owner, so both observers are removed with the view and
        // added again on each onCreateView.
        viewModel.callBackEventSignal.observe(viewLifecycleOwner) { onViewModelDismiss(this) }
        // POP_BACK_STACK_INCLUSIVE also removes the named entry, not only the entries above it.
        viewModel.dismissToConfigurationSignal.observe(viewLifecycleOwner) { activity?.supportFragmentManager?.popBackStack("INCIDENT_MESSAGING_CONTACT_EDIT_FRAGMENT", FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        return CountryCodeFragmentBinding.inflate(aInflater, aContainer, false).also { b ->
            b.viewModel = viewModel
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            b.lifecycleOwner = viewLifecycleOwner
            binding = b
        }.root
    }

    override fun onPause() {
        // Deactivation happens before the superclass pause runs.
        viewModel.deactivate()
        super.onPause()
    }

    override fun onResume() {
        viewModel.activate()
        super.onResume()
        try {
            // Show the keyboard for the text field shortly after resuming
            Handler(Looper.getMainLooper()).postDelayed({ showKeyboard(this) }, 400L)
        } catch (e: Exception) {
            // The error is logged and not rethrown, so onResume still finishes.
            SystemLog.error("INCIDENT_MESSAGING_COUNTRY_CODE_FRAGMENT", "Unable to open keyboard -- exception", e)
        }
    }

    override fun onCleanUp() {
        viewModel.cleanUp()
    }

    private fun popBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
