/*
 * Binds a button-group layout to a vehicle capability button state. It draws the current state at
 * construction and redraws on each later non-null value observed under the given lifecycle owner.
 * It also attaches the click command to the container and adds the background, icon and title
 * views to the container as components.
 */
package app.dashboard.cards

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.CommandBindingAdapters
import app.databinding.ButtonGroupBinding
import com.garmin.android.apps.app.vm.VehicleCapabilityButton
import com.garmin.android.lib.userinterface.VMCommandIntf

class VehicleCapabilityButtonBinder(view: ButtonGroupBinding?, aViewState: MutableLiveData<VehicleCapabilityButton>, aOnClickCommand: VMCommandIntf?, aLifecycleOwner: LifecycleOwner) {
    val binding: ButtonGroupBinding?

    init {
        binding = view
        val button = aViewState.value
        // A null state skips the first draw, and the observer below draws the button once a
        // non-null value is set.
        if (view != null && button != null) {
            bindButton(view, button)
        }
        CommandBindingAdapters.bindCommand(view?.buttonContainer, aOnClickCommand)
        aViewState.observe(aLifecycleOwner, Observer { observed ->
            binding?.let {
                if (observed != null) {
                    bindButton(it, observed)
                }
            }
        })
        // Components are added after the first bind; with a null binding, nothing is added and the
        // observer never draws.
        view?.backgroundView?.let {
            view.buttonContainer.addComponent(it)
        }
        view?.buttonIcon?.let {
            view.buttonContainer.addComponent(it)
        }
        view?.titleText?.let {
            view.buttonContainer.addComponent(it)
        }
    }

    private fun bindButton(buttonBinding: ButtonGroupBinding, button: VehicleCapabilityButton) {
        buttonBinding.buttonContainer.onCoordinatorChanged(button.coordinator)
        buttonBinding.backgroundView.setModel(button.background)
        buttonBinding.buttonIcon.setModel(button.icon)
        buttonBinding.titleText.setModel(button.title)
    }

}
