/*
 * Shows the vault subscription status screen by binding its layout to a VaultSubscriptionStatusVM.
 * The fragment also turns that view model's trigger LiveData into navigation: the plans wizard,
 * login, privacy policy, vault settings or back. The feature list is observed separately and
 * rebuilt into a RecyclerView adapter on each emission. The view model is registered as a
 * lifecycle observer of the fragment, and onCleanUp releases both the view model and the list
 * adapter.
 */
package vault

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.vm.UacWizardSubscriptionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.eula.PrivacyPolicyActivity
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.onboarding.BackPressHandler
import com.garmin.android.apps.gecko.settings.VaultSettingsFragment
import com.garmin.android.apps.gecko.uac.UacWizardFragment
import com.garmin.android.apps.gecko.vault.VaultSubscriptionStatusVM
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.userinterface.Label
import app.databinding.FragmentVaultSubscriptionStatusBinding
import app.login.LoginWebFragment

class VaultSubscriptionFragment : BaseGeckoFragment(), BackPressHandler {

    /**
     * Returns true for every back press, whatever the screen state.
     */
    override fun handleBackPress() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding: FragmentVaultSubscriptionStatusBinding = FragmentVaultSubscriptionStatusBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets LiveData expressions in the layout update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not duplicated when it is recreated. Each trigger emission runs its navigation
        // action whatever value it carries.
        viewModel.viewPlansTrigger.observe(viewLifecycleOwner, Observer { showUacWizard() })
        viewModel.backTrigger.observe(viewLifecycleOwner, Observer { goBack() })
        viewModel.loginTrigger.observe(viewLifecycleOwner, Observer { showLoginFragment() })
        viewModel.privacyPolicyTrigger.observe(viewLifecycleOwner, Observer { openPrivacyPolicy() })
        viewModel.vaultAccessTrigger.observe(viewLifecycleOwner, Observer { showVaultSettings() })

        // A non-null list replaces the adapter with a fresh one built from that list, for example
        // three labels giving an insert notice for range 0..2. A null list removes the adapter and
        // empties the list.
        viewModel.featureList.observe(viewLifecycleOwner, Observer { labels: List<Label>? ->
            if (labels != null) {
                binding.itemList.adapter = FeatureRowAdapter(requireContext(), labels)
                binding.itemList.adapter?.apply {
                    notifyItemRangeInserted(0, labels.size)
                }
            } else
                binding.itemList.adapter = null
        })

        // Registers the view model for the fragment's lifecycle events (not the view's). It is
        // called on each onCreateView.
        lifecycle.addObserver(viewModel)

        return binding.root
    }

    private fun goBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun showVaultSettings() {
        val fragment = VaultSettingsFragment.newInstance()
        showFragment(fragment, "vault_settings_control_frag")
    }

    private fun showLoginFragment() {
        // The SSO credential id is read from the view model when the trigger fires, not when the
        // view was created.
        val loginFragment = LoginWebFragment.newInstance(true, viewModel.ssoLoginCredentialId, true, false)
        showFragment(loginFragment, "GARMIN_LOGIN_FRAGMENT_TAG")
    }

    private fun openPrivacyPolicy() {
        activity?.apply {
            val intent = PrivacyPolicyActivity.createIntent(this)
            ContextCompat.startActivity(this, intent, null)
        }
    }

    private fun showUacWizard() {
        val fragment = UacWizardFragment.newInstance(UacWizardSubscriptionType.VAULT)
        showFragment(fragment, "uac_wizard_frag")
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // Adds the new fragment through the parent manager into R.id.main_fragment with a forward
        // slide transition, under the given tag.
        FragmentUtils.addFragmentSlideForward(parentFragmentManager, R.id.main_fragment, fragment, true, tag)
    }

    override fun onStart() {
        super.onStart()
        // Locks the hosting activity to portrait each time this fragment starts.
        activity?.apply { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
    }

    /**
     * The delegate is lazy, so the view model is created on first access in onCreateView even
     * though it is declared down here. It is scoped to this fragment.
     */
    val viewModel: VaultSubscriptionStatusVM by viewModels()

    /**
     * Clears the view model's resources and detaches the adapter from the plan_features list, if
     * the view still exists.
     */
    override fun onCleanUp() {
        viewModel.cleanUp()
        view?.findViewById<RecyclerView>(R.id.plan_features)?.apply { adapter = null }
    }

    companion object {
        private val TAG: String = VaultSubscriptionFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): VaultSubscriptionFragment {
            return VaultSubscriptionFragment()
        }
    }
}
