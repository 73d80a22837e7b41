/*
 * Hosts the vault settings flow. It shows a gallery child or a settings child, depending on the
 * phase reported by VaultSettingsViewModelWrapper, and opens the subscription wizard on request.
 * The fragment registers as the wrapper's listener and binds its handlers in onResume, and it
 * undoes both in onPause, so callbacks arrive only while it is resumed. Both the back events from
 * the view model and the system back press go through popUacWizardBackstack. That method removes
 * the wizard entry and the control entry together when the wizard is present, and otherwise pops a
 * single entry.
 */
package com.garmin.android.apps.gecko.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.garmin.android.apps.app.vm.UacWizardSubscriptionType
import com.garmin.android.apps.app.vm.VaultSettingPhase
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.onboarding.BackHandler
import com.garmin.android.apps.gecko.uac.UacWizardFragment
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.base.system.SystemLog
import app.databinding.VaultSettingsControlBinding
import vault.GalleryFragment

class VaultSettingsFragment : BaseGeckoFragment(), VaultSettingsViewModelWrapper.Listener,
    BackHandler {

    companion object {
        private val TAG = VaultSettingsFragment::class.java.simpleName
        // Tags of the child fragments shown in the content area
        private val CHILD_FRAGMENT_TAGS = arrayOf(
            "subscription_enable_child_fragment",
            "vault_settings_fragment"
        )

        fun newInstance(): VaultSettingsFragment = VaultSettingsFragment()
    }

    private val viewModel: VaultSettingsViewModelWrapper by viewModels()

    private fun popUacWizardBackstack() {
        // Works on the activity's fragment manager, not the parent or child manager, because the
        // wizard is placed there by navigateToUacWizard. If the activity is gone, nothing happens.
        activity?.supportFragmentManager?.let {
            val vaultSetupFrag = it.findFragmentByTag("uac_wizard_frag")
            if (vaultSetupFrag != null) {
                SystemLog.info(TAG, "VaultSetupSubscriptionFragment in backstack, popping it off backstack")
                // The pop by name is queued. The control entry that follows is popped immediately,
                // and it is looked up by tag before that.
                it.popBackStack("uac_wizard_frag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val vaultControlFrag = it.findFragmentByTag("vault_settings_control_frag")
                if (vaultControlFrag != null) {
                    it.popBackStackImmediate("vault_settings_control_frag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            } else {
                SystemLog.info(TAG, "VaultSetupSubscriptionFragment not found in backstack, popping as usual")
                it.popBackStack()
            }
        }
    }

    private fun removeChildFragments() {
        // Only the children that were added under these tags are removed, so an absent tag is
        // skipped.
        CHILD_FRAGMENT_TAGS.forEach { tag ->
            childFragmentManager.findFragmentByTag(tag)?.let { fragment ->
                FragmentUtils.removeFragment(childFragmentManager, fragment, true)
            }
        }
    }

    private fun showChildFragment(childFragment: Fragment?, tag: String) {
        if (childFragment != null) {
            FragmentUtils.addFragment(
                childFragmentManager,
                R.id.vault_control_content_fragment,
                childFragment,
                false,
                tag
            )
        }
    }

    // Phase Change Functions
    private fun showSubscriptionEnableFragment() {
        val subFragment: Fragment = GalleryFragment.create()
        showChildFragment(subFragment, "subscription_enable_child_fragment")
    }

    private fun showVaultSettingsFragment() {
        val subFragment: Fragment = SettingsFragment.newInstance()
        showChildFragment(subFragment, "vault_settings_fragment")
    }

    // Listener Functions
    override fun navigateToUacWizard() {
        // Uses the same string that popUacWizardBackstack later looks up as a tag and pops as a
        // back stack name, so the two must stay equal.
        FragmentUtils.replaceFragmentSlide(
            parentFragmentManager,
            R.id.main_fragment,
            UacWizardFragment.newInstance(UacWizardSubscriptionType.VAULT),
            "uac_wizard_frag",
            "uac_wizard_frag"
        )
    }

    override fun onPhaseChanged(aPhase: VaultSettingPhase) {
        // Phases other than ENABLE and ADJUST leave the content area unchanged.
        when (aPhase) {
            VaultSettingPhase.ENABLE -> showSubscriptionEnableFragment()
            VaultSettingPhase.ADJUST -> showVaultSettingsFragment()
            else -> return
        }
    }

    override fun onNavigateBack() {
        popUacWizardBackstack()
    }

    // Back Pressed Handler
    override fun consumeBackPress(): Boolean {
        // This always reports the back press as consumed, even when popUacWizardBackstack finds no
        // activity to act on.
        popUacWizardBackstack()
        return true
    }

    // Android View Lifecycle
    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val binding = VaultSettingsControlBinding.inflate(aInflater, aContainer, false)
        binding.settingsViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        // Handlers are detached before the listener is cleared, so the view model cannot call back
        // into a half-released fragment.
        viewModel.unbindViewModel()
        viewModel.setListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The listener is set before binding, so any event raised during activate already reaches
        // this fragment.
        viewModel.setListener(this)
        viewModel.bindViewModel()
    }

    override fun onCleanUp() {
        // Children are removed before the shared view model is cleaned up.
        removeChildFragments()
        viewModel.cleanup()
    }
}
