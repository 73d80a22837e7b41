/*
 * Shows the app redirection screen and binds it to an AppRedirectionViewModel built on the shared
 * singleton. The view model is made in onCreate, then bound, observed and added as a lifecycle
 * observer in onCreateView, which relies on that order. Any event the view model emits becomes an
 * activity back press.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garmin.android.apps.app.vm.AppRedirectionViewModelIntf
import com.garmin.android.apps.gecko.R
import app.databinding.AppRedirectionBinding

class AppRedirectionFragment : Fragment(), BackPressHandler {
    companion object {
        @JvmStatic
        fun newInstance(aIsOnboarding: Boolean): AppRedirectionFragment {
            return AppRedirectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_ONBOARDING", aIsOnboarding)
                }
            }
        }
    }

    private lateinit var mViewModel: AppRedirectionViewModel
    private var isOnboarding = true

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Throws if the fragment was created without arguments; newInstance always supplies them.
        isOnboarding = requireArguments().getBoolean("IS_ONBOARDING")
        // The !! throws when the shared view model singleton is not available.
        mViewModel = AppRedirectionViewModel(getActivity(), AppRedirectionViewModelIntf.getSingleton()!!)
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AppRedirectionBinding>(
            aInflater,
            R.layout.fragment_app_redirection,
            aContainer,
            false
        )
        binding.viewModel = mViewModel
        observeBackRequest()
        lifecycle.addObserver(mViewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeBackRequest() {
        // Tied to the view lifecycle, so delivery stops when the view is destroyed; the event's
        // value is ignored.
        mViewModel.eventHolder.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun handleBackPress(): Boolean {
        return true
    }
}
