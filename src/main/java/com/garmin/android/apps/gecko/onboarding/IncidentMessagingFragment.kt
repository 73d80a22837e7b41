/*
 * Hosts the incident messaging start screen as a data-bound view and turns its view model's two
 * events into navigation. The maybe-later event slides in the terms-of-use screen, and the back
 * event pops the activity's fragment back stack. The view model is scoped to this fragment, so it
 * outlives view recreation.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.IncidentMessagingStartBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.base.FragmentUtils

class IncidentMessagingFragment : BaseGeckoFragment(), BackPressHandler {
    companion object {
        @JvmStatic
        fun create(): IncidentMessagingFragment = IncidentMessagingFragment()
    }

    private val viewModel: IncidentMessagingStartScreenViewModel by viewModels()

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        // These observers are tied to the view lifecycle. They are dropped when the view is
        // destroyed and registered again on the next onCreateView, so they never pile up.
        viewModel.maybeLaterEvent.observe(viewLifecycleOwner) {
            showTermsOfUseFragment()
        }

        viewModel.backEvent.observe(viewLifecycleOwner) {
            activity?.supportFragmentManager?.popBackStack()
        }

        val theBinding = IncidentMessagingStartBinding.inflate(aInflater, aContainer, false).apply {
            setViewModel(viewModel)
        }

        return theBinding.root
    }

    private fun showTermsOfUseFragment() {
        // When the fragment is no longer attached, activity is null and the transition is skipped.
        activity?.let {
            FragmentUtils.replaceFragmentSlide(
                    it.supportFragmentManager,
                    R.id.main_fragment,
                    TermsOfUseFragment.create(),
                    "INCIDENT_MESSAGING_TERMS_OF_USE_FRAGMENT",
                    "INCIDENT_MESSAGING_TERMS_OF_USE_FRAGMENT"
            )
        }
    }

    override fun handleBackPress(): Boolean {
        return true
    }

    override fun onCleanUp() {

    }
}
