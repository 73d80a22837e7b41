/*
 * Shows the vault enable-subscription layout bound to a VaultEnableSubscriptionViewModel. The view
 * model is activated on resume, deactivated on pause and cleaned up in onCleanUp.
 */
package vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentVaultEnableSubscriptionBinding
import com.garmin.android.apps.gecko.main.BaseGeckoFragment

class GalleryFragment : BaseGeckoFragment() {

    companion object {
        private val TAG = GalleryFragment::class.java.simpleName

        /**
         * Factory used instead of the constructor; it takes no arguments.
         */
        internal fun create() = GalleryFragment()
    }
    private val viewModel: VaultEnableSubscriptionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentVaultEnableSubscriptionBinding = FragmentVaultEnableSubscriptionBinding.inflate(inflater,container, false)
        binding.setViewModel(viewModel)
        // Binding to viewLifecycleOwner ties observed binding values to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.deactivateViewModel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.activateViewModel()
    }

    override fun onCleanUp() {
        viewModel.cleanUp()
    }
}
