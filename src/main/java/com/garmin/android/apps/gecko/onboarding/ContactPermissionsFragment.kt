package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import app.databinding.PermissionsBinding
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

/**
 * Onboarding step that gives the user visual feedback on the status of their contact permissions, and how
 * they can turn them on.
 */
class ContactPermissionsFragment : Fragment(), OnboardingStateView
{
  private lateinit var mPermissionsRequester: AbstractPermissionRequester

  private lateinit var mUIAccessHelper: PermissionsVMUIAccessHelper

  private lateinit var mViewModel: PermissionsViewModel

  var mIsOnboarding = true // set in onCreate

  override fun onCreate(aSavedInstanceState: Bundle?)
  {
    super.onCreate(aSavedInstanceState)

    val theApp = (requireActivity().application as GeckoApplication)
    val androidPermsChecker = theApp.androidPermissionsChecker

    // requireArguments() throws if the fragment was built without arguments, so create it through
    // newInstance.
    mIsOnboarding = requireArguments().getBoolean(arg_IsOnboarding)

    mPermissionsRequester = SupportFragmentPermissionRequester(this, androidPermsChecker)

    mUIAccessHelper = PermissionsVMUIAccessHelper(mPermissionsRequester)

    // Both !! throw if the native factory singleton is not set up or returns no view model.
    val permVMIntf = PermissionsViewModelFactoryIntf.getSingleton()!!.createContactsPermissionsVM(mIsOnboarding)!!

    mViewModel = PermissionsViewModel(permVMIntf, theApp.onboardingController, mIsOnboarding)
  }

  override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View
  {
    val theBinding = DataBindingUtil.inflate<PermissionsBinding>(aInflater, R.layout.fragment_permissions, aContainer, false)

    theBinding.viewModel = mViewModel

    // Observes with viewLifecycleOwner, which only exists once the view is being created, so this
    // cannot move to onCreate.
    subscribeToTransitionChanges()

    // The view model follows the fragment's lifecycle, not the view's.
    lifecycle.addObserver(mViewModel)

    // Re-attached for every new view because onDestroyView clears it.
    mViewModel.setListener(mUIAccessHelper)

    // Return the root view.
    return theBinding.root
  }

  /**
   * The view model gets a null UI access interface when the views are destroyed, since it can otherwise
   * hold a reference to this fragment through it.
   */
  override fun onDestroyView()
  {
    super.onDestroyView()
    mViewModel.setListener(null)
  }

  private fun subscribeToTransitionChanges()
  {
    mViewModel.continueEvent.observe(viewLifecycleOwner, object : Observer<Unit>
    {
      override fun onChanged(aChangeObject: Unit)
      {
        (activity as? ComponentActivity)?.onBackPressed()
      }
    })
  }

  //region =============== Permissions Stuff ===============
  override fun onRequestPermissionsResult(aCode: Int, aPermissions: Array<out String>, aGrantResults: IntArray)
  {
    // The request code is ignored; every result goes to the one requester.
    mPermissionsRequester.onPermissionsResult(aPermissions.zip(aGrantResults.map { it == android.content.pm.PackageManager.PERMISSION_GRANTED }).toMap())
  }

  //endregion =============== Permissions Stuff ===============

  //region =============== Factory Stuff ===============
  /**
   * Create a fragment of this type based on the given args.
   */
  companion object
  {
    @JvmStatic
    fun newInstance(isOnboarding: Boolean): ContactPermissionsFragment
    {
      val theFragment = ContactPermissionsFragment()

      val theArgsBundle = Bundle()
      theArgsBundle.putBoolean(arg_IsOnboarding, isOnboarding)
      theFragment.arguments = theArgsBundle

      return theFragment
    }

    // Key shared by newInstance and onCreate; both must use it.
    private const val arg_IsOnboarding = "IS_ONBOARDING"
  }
  //endregion =============== Factory Stuff ===============

  //region =============== OnboardingStateView Interface ===============
  /**
   * @see OnboardingStateView.isRoot
   */
  override fun isRoot(): Boolean
  {
    // Always reports itself as a root step.
    return true
  }
  //endregion =============== OnboardingStateView Interface ===============
}
