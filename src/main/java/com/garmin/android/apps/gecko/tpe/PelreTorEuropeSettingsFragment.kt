/*
 * Builds the settings screen and turns the view model's navigation commands into fragment
 * transactions. onCreateView wraps the PelreTorEuropeSettingsViewModelIntf singleton in a new
 * PelreTorEuropeSettingsVM, binds it and attaches it to the view lifecycle. subscribeToCommands
 * then listens for the registration, login and back commands. Each transition swaps the
 * registration or login fragment into R.id.main_fragment under a fixed tag, reusing an instance
 * the fragment manager already holds.
 */
package com.garmin.android.apps.gecko.tpe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garmin.android.apps.app.tpevm.PelreTorEuropeSettingsViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentPelreTorEuropeSettingsBinding
import com.garmin.android.lib.base.FragmentUtils

class PelreTorEuropeSettingsFragment : Fragment() {

    private lateinit var mViewModel: PelreTorEuropeSettingsVM

    companion object {
        /**
         * These are the tags the two child screens are placed under, so a later transition can
         * find and reuse the same instance.
         */
        private const val TPE_REGISTRATION_FRAGMENT = "TPE_REGISTRATION_FRAGMENT"
        private const val TPE_LOGIN_FRAGMENT = "TPE_LOGIN_FRAGMENT"

        @JvmStatic
        fun newInstance(): PelreTorEuropeSettingsFragment = PelreTorEuropeSettingsFragment()
    } // companion object

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View? {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)
        // When detached from an activity, no view is built and no commands are subscribed.
        if (activity == null) return null
        val viewModelIntf = PelreTorEuropeSettingsViewModelIntf.getSingleton()!!
        mViewModel = PelreTorEuropeSettingsVM(viewModelIntf)
        val fragmentViewBinding: ViewDataBinding = DataBindingUtil.inflate(aInflater,
            R.layout.fragment_truck_parking_europe_settings,
            aContainer, false)
        val fragmentBinding: FragmentPelreTorEuropeSettingsBinding
        fragmentBinding = fragmentViewBinding as FragmentPelreTorEuropeSettingsBinding
        fragmentBinding.vm = mViewModel
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(mViewModel)
        subscribeToCommands()

        return fragmentBinding.root
    } // onCreateView

    private fun subscribeToCommands() {
        // The string carried by the command is ignored; only the event itself matters.
        mViewModel.getTransitionToRegistrationCommand().observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(aT: String?) {
                // Nothing happens if the fragment is detached when the command arrives.
                activity?.supportFragmentManager?.let { theFragMgr ->
                    var fragment: Fragment? = theFragMgr.findFragmentByTag(TPE_REGISTRATION_FRAGMENT)
                    if (fragment == null) {
                        fragment = PelreTorEuropeRegistrationFragment.newInstance()
                    }
                    // The same tag is passed again so that the next transition's lookup can find
                    // this fragment.
                    FragmentUtils.replaceFragment(theFragMgr, R.id.main_fragment, fragment, true, TPE_REGISTRATION_FRAGMENT)
                }
            }
        })
        mViewModel.getTransitionToLoginCommand().observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(aT: String?) {
                activity?.supportFragmentManager?.let { theFragMgr ->
                    var fragment: Fragment? = theFragMgr.findFragmentByTag(TPE_LOGIN_FRAGMENT)
                    if (fragment == null) {
                        fragment = PelreTorEuropeLoginFragment.newInstance()
                    }
                    FragmentUtils.replaceFragment(theFragMgr, R.id.main_fragment, fragment, true, TPE_LOGIN_FRAGMENT)
                }
            }
        })
        // Back goes through the activity's onBackPressed, as in the login and registration
        // screens.
        mViewModel.getBackCommand().observe(viewLifecycleOwner, object : Observer<Void> {
            override fun onChanged(aT: Void?) {
                activity?.onBackPressed()
            }
        })
    } // subscribeToCommands
}
