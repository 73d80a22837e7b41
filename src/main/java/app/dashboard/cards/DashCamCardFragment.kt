/*
 * Inflates the dash cam status card, binds its layout to a DashCamCardVM scoped to this fragment,
 * and connects five layout slots to the view model's button states and commands through
 * ButtonBinder. The view model observes the fragment's lifecycle, while the layout bindings and
 * button binders follow the view's lifecycle.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.DashCamCardBinding
import app.ui.options.ButtonBinder
import com.garmin.android.apps.gecko.dashboard.DashCamCardVM

/**
 * Special status card for Dash Cam.
 **/
class DashCamCardFragment : Fragment() {

    private val viewModel: DashCamCardVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        val binding = DashCamCardBinding.inflate(inflater, container, false).apply {
            setViewModel(this@DashCamCardFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        lifecycle.addObserver(viewModel)
        // Slot names do not follow the action: leftStatus gets review footage and rightStatus gets
        // save clip.
        ButtonBinder(binding.leftStatus, viewModel.reviewFootageButton, viewModel.reviewFootageCommand, viewLifecycleOwner)
        ButtonBinder(binding.centerAction, viewModel.vaultFootageButton, viewModel.vaultFootageCommand, viewLifecycleOwner)
        ButtonBinder(binding.leftAction, viewModel.takePictureButton, viewModel.takePictureCommand, viewLifecycleOwner)
        ButtonBinder(binding.rightStatus, viewModel.saveClipButton, viewModel.saveClipCommand, viewLifecycleOwner)
        ButtonBinder(binding.rightAction, viewModel.locateVehicleButton, viewModel.locateVehicleCommand, viewLifecycleOwner)
        return binding.root
    }

    companion object
}
