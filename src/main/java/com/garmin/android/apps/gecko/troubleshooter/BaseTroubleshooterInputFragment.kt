/*
 * Builds a horizontal row of equally weighted buttons, one per troubleshooter input from the
 * attachment view state, and passes each tap to the subclass's onInputSelected with that input's
 * index. onCreateView inflates the data-bound layout and wires the activity-scoped
 * TroubleshooterViewModel into it. After that, each refreshAttachment call rebuilds the buttons,
 * so binding must exist before any refresh. The fragment owns its
 * TroubleshooterAttachmentViewModel instance and hands it to the base class through getViewModel.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.garmin.android.apps.app.trouble.TroubleshooterInput
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterInputAttachmentBinding
import app.onboarding.TroubleshooterAttachmentViewModel
import app.binding.ViewBinder

/**
 * A [Fragment] to display an ordered list of texts as input buttons and handle input.
 *
 * To use, subclass [BaseTroubleshooterInputFragment], add [onInputSelected(index)]
 * and follow the override for [TroubleshooterBaseFragment].
 */
abstract class BaseTroubleshooterInputFragment : TroubleshooterBaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentTroubleshooterInputAttachmentBinding

    private val stateHolder = TroubleshooterAttachmentViewModel()

    /**
     * Scoped to the hosting activity, so fragments in the same activity get the same instance.
     */
    private val sharedViewModel: TroubleshooterViewModel by activityViewModels()

    private fun populateInputButtons() {
        // With no attachment view state, the existing buttons are left as they are.
        getAttachmentViewState()?.let { attachmentViewState ->
            val inputs = attachmentViewState.inputs

            binding.troubleshooterInputButtonLayout.run {
                // Clearing first keeps repeated refreshes from stacking duplicate buttons.
                removeAllViews()

                // Each button has width 0 and weight 1, so with three inputs weightSum is 3 and
                // each button takes a third of the row.
                weightSum = inputs.size.toFloat()

                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)

                getInputs().forEachIndexed { index: Int, input: TroubleshooterInput ->

                    val button = layoutInflater.inflate(
                        R.layout.universal_flat_button, this, false
                    ) as Button

                    ViewBinder.bindTextButton(button, input.button)
                    // Ids start at 1, so the first input's button has id 1 and the third has id 3.
                    button.id = index + 1

                    button.layoutParams = params
                    button.setOnClickListener { onInputSelected(index) }

                    addView(button)
                }
            }
        }
    }

    /**
     *
     * Returns list of inputs provided by the troubleshooter attachment.
     *
     * @return ArrayList<TroubleshooterInput>
     */
    protected fun getInputs(): ArrayList<TroubleshooterInput> {
        // Returns an empty list when there is no view state or it has no inputs, so callers can
        // iterate without null checks.
        return getAttachmentViewState()?.inputs?: ArrayList<TroubleshooterInput>()
    }

    /**
     * Called when an input at [index] is selected.
     * Sub-class should initiate the action for that input.
     */
    abstract fun onInputSelected(index: Int)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_troubleshooter_input_attachment,
            container,
            false
        )

        with (binding) {
            lifecycleOwner = viewLifecycleOwner
            activityViewModel = this@BaseTroubleshooterInputFragment.sharedViewModel
        }

        return binding.root
    }

    override fun refreshAttachment() {
        super.refreshAttachment()
        // Runs after the base refresh and rebuilds the buttons from the current inputs.
        populateInputButtons()
    }

    override fun getViewModel(): TroubleshooterAttachmentViewModel {
        return stateHolder
    }
}
