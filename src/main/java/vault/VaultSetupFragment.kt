/*
 * Hosts the vault setup screen: it inflates a data-bound layout backed by a VaultSetupVM and turns
 * that view model's trigger LiveData into navigation. Privacy-policy triggers start an activity.
 * Back triggers and back presses pop the back stack. Settings triggers add a vault settings
 * fragment under a fixed tag. The view model also observes this fragment's lifecycle and is
 * cleaned up in onCleanUp.
 */
package vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.FragmentVaultSetupBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.eula.PrivacyPolicyActivity
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.onboarding.BackHandler
import com.garmin.android.apps.gecko.onboarding.BackPressHandler
import com.garmin.android.apps.gecko.settings.VaultSettingsFragment
import com.garmin.android.apps.gecko.vault.VaultSetupVM
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference

class VaultSetupFragment : BaseGeckoFragment(), BackHandler, BackPressHandler {
    private val viewModel: VaultSetupVM by viewModels()
    private var bindingRef: WeakReference<FragmentVaultSetupBinding> = WeakReference(null)

    /**
     * Always reports that back presses are handled here; consumeBackPress pops the stack and
     * reports the press as consumed.
     */
    override fun handleBackPress(): Boolean = true

    override fun consumeBackPress(): Boolean {
        popBackstack()
        return true
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?,
    ): View {
        val binding = FragmentVaultSetupBinding.inflate(
            aInflater,
            aContainer,
            false
        )
        binding.setViewModel(viewModel)
        // Tying the binding to the view lifecycle stops layout LiveData updates once the view is
        // destroyed, even while the fragment itself stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // Registers on the fragment lifecycle, not the view lifecycle, so the view model receives
        // the fragment's own lifecycle events.
        lifecycle.addObserver(viewModel)

        bindingRef = WeakReference(binding)

        return binding.root
    }

    override fun onViewCreated(aView: View, aSavedInstanceState: Bundle?) {
        super.onViewCreated(aView, aSavedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered afresh on the next onViewCreated instead of piling up.
        viewModel.privacyPolicyTrigger
            .observe(viewLifecycleOwner) {
                // If the fragment is detached, activity is null and the trigger is ignored.
                activity?.let {
                    ContextCompat.startActivity(it, PrivacyPolicyActivity.createIntent(it), null)
                }
            }

        viewModel.backTrigger
            .observe(viewLifecycleOwner) {
                popBackstack()
            }

        viewModel.vaultSettingsTrigger
            .observe(viewLifecycleOwner) {
                showVaultSettings()
            }
    }

    override fun onCleanUp() {
        viewModel.cleanUp()
    }

    // Pops the subscription wizard off the back stack if present, otherwise pops the top entry.
    private fun popBackstack() {
        activity?.supportFragmentManager?.let {
            // The same string serves as the fragment tag in this lookup and as the back-stack
            // entry name in the pop below.
            val frag = it.findFragmentByTag("uac_wizard_frag")
            if (frag != null) {
                SystemLog.log(Companion.TAG, "VaultSetupSubscriptionFragment in backstack, popping it off backstack")
                // POP_BACK_STACK_INCLUSIVE pops every entry above the named one and that entry
                // too.
                it.popBackStack("uac_wizard_frag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                SystemLog.log(Companion.TAG, "VaultSetupSubscriptionFragment not found in backstack, popping as usual")
                it.popBackStack()
            }
        }
    }

    private fun showVaultSettings() {
        // Reuses a settings fragment already registered under SETTINGS_TAG, otherwise creates one.
        // With no activity, nothing is added.
        val frag = activity?.supportFragmentManager?.findFragmentByTag(SETTINGS_TAG)
            ?: VaultSettingsFragment.newInstance()

        activity?.supportFragmentManager?.let {
            FragmentUtils.addFragment(it, R.id.main_fragment, frag, true, SETTINGS_TAG)
        }
    }

    companion object {
        private val TAG = VaultSetupFragment::class.java.simpleName

        @JvmStatic
        fun create(): VaultSetupFragment = VaultSetupFragment()

        private const val SETTINGS_TAG = "vault_settings_control_frag"
    }
}
