/*
 * Shows the flashlight page of the tour. onCreate builds the view model and turns its back events
 * into a back press. onCreateView then inflates the layout, binds it to that model and registers
 * the model as an observer of the fragment's lifecycle. onCreate must run first, because
 * onCreateView reads the lateinit model.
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
import app.databinding.NormeTroFlashlightBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.normetro.NormeTroFlashlightViewModel

/**
 * Fragment to display the page describing the end user interactions with flashlight settings.
 */
class NormeTroFlashlightFragment : Fragment() {

    /**
     * Constructed directly in onCreate, so each fragment instance gets its own model.
     */
    private lateinit var mViewModel: NormeTroFlashlightViewModel

    private lateinit var mBinding: NormeTroFlashlightBinding


    companion object {
        fun create(): NormeTroFlashlightFragment {
            return NormeTroFlashlightFragment()
        }
    }

    /** @suppress */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = NormeTroFlashlightViewModel()
        // The fragment itself is the lifecycle owner here, so this observer is removed only when
        // the fragment is destroyed, not when its view is.
        mViewModel.backEvent.observe(this, Observer<Unit> {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })
    }

    /** @suppress */
    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {

        // The generic inflate result is cast to the flashlight binding type; the cast throws if
        // the layout produces a different binding class.
        mBinding = (DataBindingUtil.inflate<ViewDataBinding>(
            aInflater, R.layout.fragment_product_tour_flashlight, aContainer, false
        ) as NormeTroFlashlightBinding).apply {
            setViewModel(mViewModel)
            // we need to set lifecycle owner so LiveData will work with fragment's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        // observe viewModel lifecycle events
        lifecycle.addObserver(mViewModel)
        return mBinding.root
    }
}
