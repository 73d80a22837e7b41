/*
 * Hosts the explore opt-in screen. newInstance stores the onboarding flag in the arguments, and
 * onCreate reads it and wraps a newly created GarminExploreViewModelIntf. onCreateView then binds
 * both the layout and a Compose view to that wrapper. Back presses go through consumeBackPress,
 * which records a maybe-later choice. When the wrapper's events stream starts the back itself,
 * setBackHandled(true) runs first, so that choice is not recorded a second time.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garmin.android.apps.app.vm.GarminExploreViewModelIntf
import com.garmin.android.apps.gecko.R
import app.databinding.OnboardingBinding4

class GarminExploreFragment() : Fragment(), BackPressHandler, BackHandler {

    companion object {
        @JvmStatic
        fun newInstance(aIsOnboarding: Boolean) = GarminExploreFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean("IS_ONBOARDING", aIsOnboarding)
            arguments = bundle
        }
    }
    private lateinit var mViewModel: GarminExploreOnboardingViewModel
    /**
     * Set once the view model asks to leave, so the back press that follows skips
     * onMaybeLaterClicked.
     */
    private var backHandled: Boolean = false
    private var isOnboarding : Boolean = true
    /**
     * The result is the onboarding flag, not whether a maybe-later choice was recorded.
     */
    override fun consumeBackPress(): Boolean {
        if (!backHandled) {
            mViewModel.onMaybeLaterClicked()
        }
        return isOnboarding
    }

    override fun handleBackPress(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, and a missing key
        // reads as false.
        isOnboarding = requireArguments().getBoolean("IS_ONBOARDING")
        val vm = GarminExploreViewModelIntf.create()
        // The !! throws NullPointerException when create() returns null.
        mViewModel =  GarminExploreOnboardingViewModel(vm!!)
    }
    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View? {
        val binding : OnboardingBinding4 = DataBindingUtil.inflate(aInflater, R.layout.fragment_garmin_explore, aContainer, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = mViewModel

        binding.composeView.apply {
            setContent {
                val exploreFeature by mViewModel.featureViewState.collectAsState()
                GarminExploreFeatureScrolling(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.screen_edge_spacing)),
                    aViewState = exploreFeature,
                    aOnEnableClicked = mViewModel::onEnableGarminExploreClicked
                )
            }
        }
        // Observed with the view lifecycle, so the observer goes away with the view. The flag is
        // set before dispatching back so that consumeBackPress sees it.
        mViewModel.events.observe(this.viewLifecycleOwner, object: Observer<Unit> {
            override fun onChanged(value: Unit) {
                setBackHandled(true)
                this@GarminExploreFragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        })
        return binding.root
    }

    fun setBackHandled(isBackHandled: Boolean) {
        backHandled = isBackHandled
    }
}
