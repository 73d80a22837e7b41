/*
 * Builds the login screen. onCreateView wraps the shared PelreTorEuropeLoginViewModelIntf
 * singleton in a new PelreTorEuropeLoginVM, binds it to the inflated layout and ties it to the
 * view's lifecycle. The view model's back command goes to the activity's onBackPressed, and its
 * launch-web-site command opens the given URL with an ACTION_VIEW intent. Each created view gets a
 * new view model.
 */
package com.garmin.android.apps.gecko.tpe

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garmin.android.apps.app.tpevm.PelreTorEuropeLoginViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentPelreTorEuropeLoginBinding

class PelreTorEuropeLoginFragment : Fragment() {

    /**
     * This is assigned in onCreateView before subscribeToCommands reads it, and reading it any
     * earlier throws.
     */
    private lateinit var mViewModel: PelreTorEuropeLoginVM

    companion object {
        @JvmStatic
        fun newInstance(): PelreTorEuropeLoginFragment = PelreTorEuropeLoginFragment()
    } // companion object

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View? {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)
        // When the fragment is not attached to an activity, no view is built and mViewModel stays
        // unset.
        if (activity == null) return null
        // The !! throws if the singleton has not been created yet.
        val viewModelIntf = PelreTorEuropeLoginViewModelIntf.getSingleton()!!
        mViewModel = PelreTorEuropeLoginVM(viewModelIntf)
        val fragmentViewBinding: ViewDataBinding = DataBindingUtil.inflate(aInflater, R.layout.fragment_truck_parking_europe_login,
            aContainer, false)
        val fragmentBinding: FragmentPelreTorEuropeLoginBinding
        fragmentBinding = fragmentViewBinding as FragmentPelreTorEuropeLoginBinding
        fragmentBinding.vm = mViewModel
        // With this owner set, the binding observes LiveData only while the view is active, so
        // updates follow the view and not the fragment.
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(mViewModel)
        subscribeToCommands()

        return fragmentBinding.root
    } // onCreateView

    private fun subscribeToCommands() {
        mViewModel.getBackCommand().observe(viewLifecycleOwner, object : Observer<Void> {
            override fun onChanged(aT: Void?) {
                activity?.onBackPressed()
            }
        })
        mViewModel.getLaunchWebSiteCommand().observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(aT: String?) {
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(aT) }
                activity?.let { ContextCompat.startActivity(it, intent, null) }
            }
        })
    } // subscribeToCommands
}
