package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import app.databinding.PermissionsBinding

//-----------------------------------------------------------------------------
/**
 * Implements the media info permissions view.
 */

class MediaInfoPermissionsFragment : Fragment(), BackPressHandler
{
	companion object
	{
		/**
		 * Utility method used to create a new instance of MediaInfoPermissionsFragment.
		 * Arguments are set automatically.
		 * @param aIsOnboarding True if this is an onboarding instance, else false.
		 * @return A new instance of MediaInfoPermissionsFragment.
		 */

		@JvmStatic
		fun newInstance(aIsOnboarding: Boolean): MediaInfoPermissionsFragment
		{
			// The key written here must match the one read back in onCreate. Creating the fragment
			// without this method leaves no arguments, and requireArguments() then throws.
			return MediaInfoPermissionsFragment().apply()
			{
				arguments = Bundle().apply { putBoolean("IS_ONBOARDING", aIsOnboarding) }
			}
		}
	}

	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	private var isOnboarding: Boolean = true

	/**
	 * Handles the back button press
	 */

	override fun handleBackPress(): Boolean
	{
		return true
	}

	//-------------------------------------------------------------------------
	// Member Fields
	//-------------------------------------------------------------------------

	private lateinit var mViewModel: PermissionsViewModel
	private lateinit var mPermissionsRequester: AbstractPermissionRequester
	private lateinit var mUIAccessHelper: PermissionsDelegate

	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)

		val theApplication = (requireActivity().application as GeckoApplication)

		val permissionChecker = theApplication.androidPermissionsChecker

		// If the key is absent from the bundle, getBoolean returns false, which turns on the
		// non-onboarding path.
		isOnboarding = requireArguments().getBoolean("IS_ONBOARDING")

		// The lambda runs once the permission result has arrived. The STARTED check keeps it from
		// popping the screen while the fragment is stopped or in the background.
		mPermissionsRequester = SupportFragmentPermissionRequester(this, permissionChecker, PermissionResultHandler) {
			(requireActivity().application as GeckoApplication).smartNotificationSettings.handleResult()
			// Outside of onboarding, leave this screen once the result arrives while started
			if (!isOnboarding && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
				activity?.onBackPressedDispatcher?.onBackPressed()
			}
		}
		mUIAccessHelper = PermissionsDelegate(mPermissionsRequester)

		// Both !! throw if the factory singleton is unset or it returns no view model. The
		// fragment cannot work without one.
		val mediaVm = PermissionsViewModelFactoryIntf
			.getSingleton()!!
			.createMediaInfoPermissionsVM(isOnboarding)!!

		mViewModel = PermissionsViewModel(mediaVm, theApplication.onboardingController, isOnboarding)
	}

	/**
	 * Called when creating the view.
	 * @param aInflater An inflater that can be used to inflate the view from XML.
	 * @param aContainer The container that the layout will be attached to.
	 * @param aSavedInstanceState Optional saved instance data.
	 * @return The view for this fragment.
	 */

	override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): android.view.View
	{
		val binding = DataBindingUtil.inflate<PermissionsBinding>(aInflater, R.layout.fragment_permissions, aContainer, false)

		binding.viewModel = mViewModel
		// The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
		// Recreating the view does not stack observers.
		observeCloseEvent()

		// The view model observes the fragment lifecycle, not the view lifecycle.
		// LifecycleRegistry ignores a second add of the same observer when the view is recreated.
		lifecycle.addObserver(mViewModel)
		mViewModel.setListener(mUIAccessHelper)

		return binding.root
	}

	/**
	 * Called before the view is destroyed.
	 */

	override fun onDestroyView()
	{
		super.onDestroyView()

		// Detached here so the view model holds no navigation target while there is no view.
		mViewModel.setListener(null)
	}

	/**
	 * Observes events emitted by continueEvent
	 */

	private fun observeCloseEvent()
	{
		mViewModel.continueEvent.observe(viewLifecycleOwner) { activity?.onBackPressedDispatcher?.onBackPressed() }
	}

	//-------------------------------------------------------------------------
	// Accessors
	//-------------------------------------------------------------------------

	internal fun isOnboarding(): Boolean = isOnboarding

	//-------------------------------------------------------------------------
	// Member Classes
	//-------------------------------------------------------------------------

	private object PermissionResultHandler : ActivityResultCallback<Map<String, Boolean>>
	{
		/**
		 * Per-permission results are not used. The follow-up work happens in the requester lambda
		 * in onCreate.
		 */
		override fun onActivityResult(result: Map<String, Boolean>)
		{
			// No action is taken on the individual permission results
		}
	}
}
