/*
 * Keeps a button component's views in step with a LiveData stream of CustomButton states and wires
 * a click command to the button's coordinator view. The constructor does all the work. It applies
 * the current state once if both the binding and the value exist. It hands the command to
 * bindCommand and observes the LiveData for later states. Finally it registers the background,
 * icon, title and subtitle views with the coordinator. Every state, initial or observed, goes
 * first through applyIconLayout, which rewires the icon and text constraints, and then through
 * applyButtonState, which pushes visibility, the enabled flag and each part's model. The binding
 * is the only state the class keeps.
 */
package app.ui.options

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.binding.CommandBindingAdapters
import app.databinding.ButtonComponentBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.ButtonCoordinator
import com.garmin.android.lib.userinterface.CustomButton
import com.garmin.android.lib.userinterface.IconTextImageLocation
import com.garmin.android.lib.userinterface.VMCommandIntf

/**
 * Constructing the binder is its whole job, and afterwards the instance only offers getBinding.
 * Observation is tied to aLifecycleOwner, so LiveData stops delivering states once that owner is
 * destroyed.
 */
class ButtonBinder(view : ButtonComponentBinding?,
                   aViewState : LiveData<CustomButton>,
                   aOnClickCommand: VMCommandIntf?,
                   aLifecycleOwner: LifecycleOwner) {

    /**
     * Nullable, so the initial state, the observer and the registration steps all skip their view
     * work when no binding was supplied.
     */
    private val binding : ButtonComponentBinding? = view
    fun getBinding(): ButtonComponentBinding? {return binding}

    init {
        // Read synchronously so the views match the state before the owner is active. If a value
        // is set, observe below will deliver that same value again once the owner starts,
        // repeating the same layout and models.
        val buttonState = aViewState.value

        if ((binding != null) && (buttonState != null)) {
            applyIconLayout(this.binding, buttonState)
            applyButtonState(this.binding, buttonState)
        }

        // Called even when the binding or aOnClickCommand is null; both are passed on as they are.
        CommandBindingAdapters.bindCommand(this.binding?.coordinator, aOnClickCommand)

        // Reads the binding through getBinding on every change. A null state leaves the views as
        // they were, so setting the LiveData to null never clears the button.
        val onStateChange:(button:CustomButton?) -> Unit = {button -> this.getBinding()?.let { binding ->
            button?.let {
                applyIconLayout(binding, it)
                applyButtonState(binding, it)
            } } }

        // LiveData only calls the observer while the owner is at least started, so states set
        // while it is stopped collapse into the latest one.
        aViewState.observe(aLifecycleOwner, Observer(onStateChange))

        // Register each component with the coordinator
        this.binding?.let { it.backgroundView?.let { this.binding?.coordinator?.addComponent(it) } }
        // Registration runs after the first state was applied, so the ButtonCoordinator passed in
        // applyButtonState reaches the coordinator before these parts are added to it.
        this.binding?.let { it.buttonIcon?.let { this.binding?.coordinator?.addComponent(it) } }
        this.binding?.let { it.titleText?.let { this.binding?.coordinator?.addComponent(it) } }
        this.binding?.let { it.subtitleText?.let { this.binding?.coordinator?.addComponent(it) } }
    }

    /**
     * Uses two ConstraintSets because the coordinator holds the icon and text_container, while
     * title and subtitle sit inside textContainer, which has its own constraints. Both sets are
     * cloned from the live layout, so constraints left by an earlier state carry over unless a
     * branch overwrites or clears them. For that reason each branch sets all four sides of
     * text_container. It also either sets all four icon sides or clears the one it does not use.
     */
    private fun applyIconLayout(binding : ButtonComponentBinding, state : CustomButton)
    {
        // Cloning keeps every constraint not touched below as the layout currently has it.
        val buttonConstraintSet = ConstraintSet()
        buttonConstraintSet.clone(binding.coordinator)
        val textConstraintSet = ConstraintSet()
        textConstraintSet.clone(binding.textContainer)
        // LEADING and TRAILING differ only in which side the icon hugs. In both, the text fills
        // the span between leading_trailing_title_start and leading_trailing_title_end with
        // MATCH_CONSTRAINT widths. TOP, BOTTOM and CENTER place the icon and text as a chain and
        // let the text wrap its content.
        when (state.iconLocation) {
            IconTextImageLocation.LEADING -> {
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.TOP, R.id.top_bumper, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.BOTTOM, R.id.bottom_bumper, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.START, R.id.left_bumper, ConstraintSet.END)
                // Clears any END link left by a previous TOP, BOTTOM or CENTER state. Otherwise
                // the icon would stay centered between left_bumper and its old end anchor instead
                // of sitting at the start.
                buttonConstraintSet.clear(R.id.button_icon, ConstraintSet.END)

                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.TOP, R.id.top_bumper, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.BOTTOM, R.id.bottom_bumper, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.START, R.id.leading_trailing_title_start, ConstraintSet.END)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.END, R.id.leading_trailing_title_end, ConstraintSet.START)
                buttonConstraintSet.constrainWidth(R.id.text_container, ConstraintSet.MATCH_CONSTRAINT)
                textConstraintSet.constrainWidth(R.id.title_text, ConstraintSet.MATCH_CONSTRAINT)
                textConstraintSet.constrainWidth(R.id.subtitle_text, ConstraintSet.MATCH_CONSTRAINT)
            }
            IconTextImageLocation.TRAILING -> {
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.TOP, R.id.top_bumper, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.BOTTOM, R.id.bottom_bumper, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.END, R.id.right_bumper, ConstraintSet.START)
                // Same as LEADING mirrored: the START link from an earlier layout is cleared so
                // the icon sits against right_bumper.
                buttonConstraintSet.clear(R.id.button_icon, ConstraintSet.START)

                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.TOP, R.id.top_bumper, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.BOTTOM, R.id.bottom_bumper, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.START, R.id.leading_trailing_title_start, ConstraintSet.END)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.END, R.id.leading_trailing_title_end, ConstraintSet.START)
                buttonConstraintSet.constrainWidth(R.id.text_container, ConstraintSet.MATCH_CONSTRAINT)
                textConstraintSet.constrainWidth(R.id.title_text, ConstraintSet.MATCH_CONSTRAINT)
                textConstraintSet.constrainWidth(R.id.subtitle_text, ConstraintSet.MATCH_CONSTRAINT)
            }
            // The icon bottom links to the text top and the text top links back to the icon
            // bottom. These mutual links form a vertical chain, icon above text, with both
            // centered horizontally between the left and right bumpers.
            IconTextImageLocation.TOP -> {
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.TOP, R.id.top_bumper, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.BOTTOM, R.id.text_container, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.START, R.id.left_bumper, ConstraintSet.END)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.END, R.id.right_bumper, ConstraintSet.START)

                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.TOP, R.id.button_icon, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.BOTTOM, R.id.bottom_bumper, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.START, R.id.left_bumper, ConstraintSet.END)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.END, R.id.right_bumper, ConstraintSet.START)
                buttonConstraintSet.constrainWidth(R.id.text_container, ConstraintSet.WRAP_CONTENT)
                textConstraintSet.constrainWidth(R.id.title_text, ConstraintSet.WRAP_CONTENT)
                textConstraintSet.constrainWidth(R.id.subtitle_text, ConstraintSet.WRAP_CONTENT)
            }
            IconTextImageLocation.BOTTOM -> {
                // Mirror of TOP: the chain is reversed, so the text sits above the icon.
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.TOP, R.id.text_container, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.BOTTOM, R.id.bottom_bumper, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.START, R.id.left_bumper, ConstraintSet.END)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.END, R.id.right_bumper, ConstraintSet.START)

                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.TOP, R.id.top_bumper, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.BOTTOM, R.id.button_icon, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.START, R.id.left_bumper, ConstraintSet.END)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.END, R.id.right_bumper, ConstraintSet.START)
                buttonConstraintSet.constrainWidth(R.id.text_container, ConstraintSet.WRAP_CONTENT)
                textConstraintSet.constrainWidth(R.id.title_text, ConstraintSet.WRAP_CONTENT)
                textConstraintSet.constrainWidth(R.id.subtitle_text, ConstraintSet.WRAP_CONTENT)
            }
            IconTextImageLocation.CENTER ->
            {
                // The icon end links to the text start and the text start links back to the icon
                // end. This forms a horizontal chain, icon then text, between the left and right
                // bumpers, each bounded vertically by the top and bottom bumpers.
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.TOP, R.id.top_bumper, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.BOTTOM, R.id.bottom_bumper, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.START, R.id.left_bumper, ConstraintSet.END)
                buttonConstraintSet.connect(R.id.button_icon, ConstraintSet.END, R.id.text_container, ConstraintSet.START)

                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.TOP, R.id.top_bumper, ConstraintSet.BOTTOM)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.BOTTOM, R.id.bottom_bumper, ConstraintSet.TOP)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.START, R.id.button_icon, ConstraintSet.END)
                buttonConstraintSet.connect(R.id.text_container, ConstraintSet.END, R.id.right_bumper, ConstraintSet.START)
                buttonConstraintSet.constrainWidth(R.id.text_container, ConstraintSet.WRAP_CONTENT)
                textConstraintSet.constrainWidth(R.id.title_text, ConstraintSet.WRAP_CONTENT)
                textConstraintSet.constrainWidth(R.id.subtitle_text, ConstraintSet.WRAP_CONTENT)
            }
            else -> {}
        }

        // Reached for every location. Any location without a branch reapplies the cloned
        // constraints unchanged, keeping the previous layout.
        buttonConstraintSet.applyTo(binding.coordinator)
        textConstraintSet.applyTo(binding.textContainer)

    }


    /**
     * Visibility and enabled flag travel together in a new ButtonCoordinator on every call. Each
     * visual part then receives its own model from the state.
     */
    private fun applyButtonState(binding : ButtonComponentBinding, state : CustomButton) {

        binding.coordinator.onCoordinatorChanged(ButtonCoordinator(state.isVisible, state.isEnabled))

        binding.backgroundView.setModel(state.background)

        binding.buttonIcon.setModel(state.icon)

        binding.titleText.setModel(state.title)
        binding.subtitleText.setModel(state.subtitle)
    }
}
