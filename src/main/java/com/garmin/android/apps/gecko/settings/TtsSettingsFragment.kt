/*
 * Builds a screen for trying text-to-speech engines: one radio button per engine type from the
 * view model, with a cancel button that speaks the typed text and a save button that generates an
 * audio file from it. The view model is created lazily on first access and is bound to the layout;
 * its back event pops the activity's back stack.
 */
package com.garmin.android.apps.gecko.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import app.binding.ViewBinder
import com.garmin.android.apps.app.vm.EngineType
import com.garmin.android.apps.app.vm.TTSSettingsViewModelIntf
import com.garmin.android.lib.base.system.SystemLog
import app.databinding.TtsSettingsFragmentBinding
import app.settings.TtsSettingsViewModel

class TtsSettingsFragment : Fragment() {
    companion object{
        private val TAG = TtsSettingsFragment::class.java.simpleName

        fun newInstance(): TtsSettingsFragment {
            return TtsSettingsFragment()
        }
    }

    /**
     * The !! throws NullPointerException if createInstance returns null, at the first use of
     * viewModel in onCreateView.
     */
    private val viewModel by lazy { TtsSettingsViewModel(TTSSettingsViewModelIntf.createInstance()!!) }
    /**
     * Maps each generated radio button id to its engine so the checked-change listener can turn
     * checkedId back into an engine.
     */
    private val engineTypes = HashMap<Int, EngineType>()

    private fun observeBackPressed() {
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and added again for each new view.
        viewModel.backHandler.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val binding = TtsSettingsFragmentBinding.inflate(aInflater, aContainer, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.engineTypes.forEach { engineType ->
            val button = RadioButton(activity)
            // The same toggle value is passed to every button built in this loop.
            ViewBinder.bindRadioButton(button, viewModel.toggleLiveData.value)
            button.text = engineType.toString()
            // PLATFORM gets a fixed label in place of its enum name, and other engines keep the
            // name given by toString.
            if (engineType == EngineType.PLATFORM) {
                button.text = "GOOGLE"
            }
            // Generated ids are unique among views, so they can serve as keys in engineTypes
            // without clashing with the ids from the layout.
            button.id = View.generateViewId()
            engineTypes[button.id] = engineType
            binding.optionsGroup.addView(button)
        }

        // The buttons act on the engine of the radio button checked last
        binding.optionsGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.cancelButton.setOnClickListener {
                // A checkedId with no entry in engineTypes gives null, which is logged as
                // unsupported. In that case the play command still runs with the text.
                when (engineTypes[checkedId]) {
                    EngineType.NUANCE -> {
                        viewModel.radioButtonClickedCommandLiveData.value?.execute("NUANCE")
                    }

                    EngineType.PLATFORM -> {
                        viewModel.radioButtonClickedCommandLiveData.value?.execute("PLATFORM")
                        // The save button is shown only after a click made while PLATFORM was the
                        // checked engine; nothing here hides it again.
                        binding.saveButton.visibility = View.VISIBLE
                    }

                    null -> SystemLog.error(TAG, "Unsupported engine")

                    else -> {}
                }

                viewModel.playButtonClickedCommandLiveData.value?.execute(binding.inputText.text.toString())
            }

            binding.saveButton.setOnClickListener {
                viewModel.generateAudioFileButtonClickedCommandLiveData.value?.execute(binding.inputText.text.toString())
            }
        }

        observeBackPressed()

        return binding.root
    }
}
