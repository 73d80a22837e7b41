/*
 * Shows the headset controls page of the tour and works like the flashlight page. onCreate creates
 * the model and sends each back event to the activity's back dispatcher. onCreateView inflates and
 * binds the layout to that model, then adds the model to the fragment's lifecycle observers. The
 * lateinit model must be set in onCreate before onCreateView uses it.
 */
package app.normetro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.NormeTroHeadsetControlsBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.normetro.NormeTroHeadsetControlsViewModel

/**
 * Fragment to display page describing the end user interactions with headset controls settings.
 */
class NormeTroHeadsetControlsFragment : Fragment() {

    private lateinit var mViewModel: NormeTroHeadsetControlsViewModel
    private lateinit var mBinding: NormeTroHeadsetControlsBinding

    companion object {
        fun create(): NormeTroHeadsetControlsFragment {
            return NormeTroHeadsetControlsFragment()
        }
    }

    /** @suppress */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with its constructor, not obtained from a shared store, so a new fragment instance
        // starts with a new model.
        mViewModel = NormeTroHeadsetControlsViewModel()
        // Owned by the fragment rather than viewLifecycleOwner, so this observer outlives the view
        // and stays until the fragment is destroyed.
        mViewModel.backEvent.observe(this, Observer<Unit> {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
    }

    /** @suppress */
    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {

        // The cast to the headset controls binding fails with an exception if the inflated layout
        // yields another binding class.
        mBinding = (DataBindingUtil.inflate<ViewDataBinding>(
            aInflater, R.layout.fragment_product_tour_headset_controls, aContainer, false
        ) as NormeTroHeadsetControlsBinding).apply {
            setViewModel(mViewModel)
            // we need to set lifecycle owner so LiveData will work with fragment's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        // observe viewModel lifecycle events
        lifecycle.addObserver(mViewModel)
        return mBinding.root
    }
}
