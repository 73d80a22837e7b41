package com.garmin.android.apps.gecko.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.DismissableDialogFragment
import app.ui.controls.ThemedSpinnerAdapter
import app.databinding.FormBinding
import app.settings.WifiConnectionsAddNetworkViewModel
import java.lang.ref.WeakReference

/**
 * Dialog for adding a WiFi network, including the selection of its security type.
 */

class NetworkFragmentFactory : DismissableDialogFragment()
{
	companion object
	{
		private val TAG = NetworkFragmentFactory::class.java.simpleName

		/**
		 * Utility method used to create a new instance of NetworkFragmentFactory.
		 *
		 * @return Configured instance
		 */
		fun createInstance(): NetworkFragmentFactory = NetworkFragmentFactory()
	}

	private val viewModel by viewModels<WifiConnectionsAddNetworkViewModel>()
	/**
	 * Held weakly so the dialog does not keep the binding alive. Every use tolerates a null result
	 * from get().
	 */
	private var bindingRef = WeakReference<FormBinding?>(null)

	//-----------------------------------------------------------------------------
	// Functions
	//-----------------------------------------------------------------------------

	/**
	 * Adjust the dialog window to use 90% of the display width up to a maximum of 1400 pixels.
	 */

	private fun adjustDialogWidth()
	{
		// Back presses are still caught by the callbacks set up in onCreateDialog, which route
		// them to the cancel command.
		isCancelable = false

		// The cast throws if there is no context. This runs only from onResume, when the fragment
		// is attached.
		val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager

		// API 30+ reads the current window bounds. Older releases fall back to the deprecated
		// display metrics.
		val displayWidth: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
		{
			windowManager.currentWindowMetrics.bounds.width()
		}
		else
		{
			val metrics = DisplayMetrics()
			@Suppress("DEPRECATION")
			windowManager.defaultDisplay.getMetrics(metrics)
			metrics.widthPixels
		}
		dialog?.window?.attributes?.apply()
		{
			// Example: a 1080 px display gives 972 px, and a 2000 px display gives 1800, capped to
			// 1400. The cap applies above about 1556 px.
			width = minOf((displayWidth * 0.9).toInt(), 1400)
			// Assigning the attributes back is what makes the window apply the new width.
			dialog?.window?.attributes = this
		}
	}

	/**
	 * Populates the security options spinner with the specified security options.
	 *
	 * @param aSecurityOptions An array of security option names.
	 */

	private fun populateSecurityOptions(aSecurityOptions: Array<String>)
	{
		// An empty list leaves the spinner's current adapter and selection untouched.
		if (!aSecurityOptions.isNullOrEmpty())
		{
			//Set the list of security options for the spinner
			bindingRef.get()?.fn01UnitSpinner?.adapter = viewModel.getSecurityTypeBackground().value?.let()
			{ viewBg ->
				ThemedSpinnerAdapter(requireContext(), aSecurityOptions, viewBg, viewModel.getSecurityTypeLabel().value?.style)
			}

			//Select the default security option
			bindingRef.get()?.fn01UnitSpinner?.setSelection(viewModel.getDefaultSecurityIndex())

			//Set the spinner listener to detect user selection of security option type
			bindingRef.get()?.fn01UnitSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener
			{
				// aPosition indexes into aSecurityOptions, which is the order the view model
				// supplied.
				override fun onItemSelected(aParent: AdapterView<*>?, aView: android.view.View?, aPosition: Int, aId: Long)
				{
					//Pass the selected security type on to the view model
					viewModel.selectSecurityType(aPosition)
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {}//no action needed
			}
		}
	}

	//-----------------------------------------------------------------------------
	// Overridden Methods
	//-----------------------------------------------------------------------------

	/**
	 * Called when creating the view.
	 *
	 * @param aInflater           An inflater that can be used to inflate the view from XML.
	 * @param aContainer          The container that the layout will be attached to.
	 * @param aSavedInstanceState Optional saved instance data.
	 *
	 * @return The view for this fragment.
	 */

	override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): android.view.View
	{
		val binding = DataBindingUtil.inflate<FormBinding>(aInflater, R.layout.fragment_wifi_connections_add_network, aContainer, false)

		//Setup view models & bind to UI
		binding.formModel = viewModel
		// Without a lifecycle owner, LiveData-backed binding expressions would not refresh.
		binding.lifecycleOwner = viewLifecycleOwner

		//Observe changes to security types list / names
		viewModel.getSecurityTypeNames().observe(viewLifecycleOwner) { populateSecurityOptions(it) }

		// Set after the observer is registered. LiveData only delivers once the view is STARTED,
		// so the reference is in place by the first callback.
		bindingRef = WeakReference(binding)

		return binding.root
	}


	/**
	 * Called when the fragment pauses.
	 */

	override fun onPause()
	{
		super.onPause()

		//Stop the view model.
		viewModel.stop()
	}

	/**
	 * Called when the fragment resumes.
	 */

	override fun onResume()
	{
		super.onResume()

		// Paired with stop() in onPause, so the view model runs only while the dialog is resumed.
		adjustDialogWidth()
		viewModel.start()
	}

	/**
	 * Creates the dialog, routing the back button press to the view model's cancel command.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Dialog.onBackPressed is deprecated from API 33, so newer releases use a dispatcher
		// callback. In both branches back runs the cancel command instead of dismissing. If no
		// command is set, back does nothing.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			val componentDialog = ComponentDialog(requireActivity(), theme)
			componentDialog.onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					(viewModel.getOtherNetworkCancelCommand().value)?.execute()
				}
			})
			componentDialog
		} else
			object : Dialog(requireActivity(), theme) {
				override fun onBackPressed() {
					(viewModel.getOtherNetworkCancelCommand().value)?.execute()
				}
			}
	}
}
