/*
 * Binds PermissionsViewModel2 to an editing layout with two lists and reacts to the view model's
 * LiveData. phoneNumberItems supplies messageList's adapter and emailItems supplies contactList's
 * adapter, so the view model owns the adapters while this fragment only attaches and detaches
 * them. The view model is active only between onResume and onPause, and onCleanUp passes cleanup
 * on to it. Back and country-code events become fragment-manager transactions on the host
 * activity. The binding is held weakly, and onDestroyView clears both adapters.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.IncidentMessagingContactEditBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.base.FragmentUtils
import java.lang.ref.WeakReference
import app.styling.ColorUtils

class IncidentMessagingContactEditFragment : BaseGeckoFragment() {

    private val viewModel: PermissionsViewModel2 by viewModels()
    /**
     * The reference starts empty, so get() returns null until onCreateView runs.
     */
    private var bindingRef = WeakReference<IncidentMessagingContactEditBinding>(null)

    /**
     * Both lists get this manager in onCreateView, so neither list scrolls on its own.
     */
    class NoScrollLinearManager(context: Context?) : LinearLayoutManager(context) {
        // This layout manager never scrolls.
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = IncidentMessagingContactEditBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.scrollContent.setScrollbarColor(ColorUtils.toArgb(viewModel.androidScrollbarColor))
        bindingRef = WeakReference(binding)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // fragment kept on the back stack never updates a dead binding.
        viewModel.backEvent.observe(viewLifecycleOwner) {
            popBackStack()
        }

        // Each emission replaces the adapter outright rather than updating the old one.
        viewModel.phoneNumberItems.observe(viewLifecycleOwner) {
            binding.messageList.adapter = it
        }

        viewModel.emailItems.observe(viewLifecycleOwner) {
            binding.contactList.adapter = it
        }

        viewModel.showCountryCodeEvent.observe(viewLifecycleOwner) {
            showCountryCodeFragment()
        }

        binding.messageList.layoutManager = NoScrollLinearManager(activity)
        binding.contactList.layoutManager = NoScrollLinearManager(activity)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Setting null unregisters each list from its adapter, so adapters kept alive by the view
        // model's LiveData no longer reach this destroyed view; if the weak reference is already
        // cleared, the safe calls skip the step.
        bindingRef.get()?.contactList?.adapter = null
        bindingRef.get()?.messageList?.adapter = null
    }

    override fun onPause() {
        // Deactivating before the superclass pause keeps the view model inactive whenever the
        // fragment is not resumed.
        viewModel.deactivate()
        super.onPause()
    }

    override fun onResume() {
        viewModel.activate()
        super.onResume()
    }

    override fun onCleanUp() {
        viewModel.cleanUp()
    }

    private fun showCountryCodeFragment() {
        activity?.let {
            // The text-entry fragment goes into the activity's main_fragment container under a
            // fixed tag; the whole step does nothing while the fragment has no activity.
            FragmentUtils.addFragmentFadeReverse(it.supportFragmentManager, R.id.main_fragment,
                TextEntryFragment.newInstance(),
                true, "INCIDENT_MESSAGING_COUNTRY_CODE_FRAGMENT")
        }
    }

    private fun popBackStack() {
        activity?.let {
            // This pops the activity's most recent back-stack entry, which is not necessarily this
            // fragment.
            it.supportFragmentManager?.popBackStack()
        }
    }

    companion object {
        fun newInstance(): IncidentMessagingContactEditFragment {
            return IncidentMessagingContactEditFragment()
        }
    }
}
