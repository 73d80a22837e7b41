/*
 * Hosts the vault overview screen and inflates a data-bound layout. It watches the view model's
 * overview state to place a gallery, subscription-enable or login child fragment in the content
 * area. It also turns one-shot view model events into navigation, either on the activity's
 * fragment stack or to a footage review activity. onResume reapplies the current state, hands any
 * file id given at creation to the view model once, and then activates the view model; onPause
 * deactivates it. onCleanUp removes the child fragments and cleans up the view model.
 */
package vault

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garmin.android.apps.app.vm.VaultOverviewState
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.medialibrary.ReviewFootageActivity
import com.garmin.android.apps.gecko.settings.VaultSettingsFragment
import com.garmin.android.lib.base.FragmentUtils
import app.databinding.VaultOverviewFragmentBinding
import app.login.LoginWebFragment

/**
 * Hosts the vault overview and shows the child fragment matching its state.
 */
class VaultOverviewFragment : BaseGeckoFragment() {

    private val viewModel by viewModels<VaultOverviewViewModel>()
    private var pendingFileId: String? = null

    /**
     * Reuses a share fragment already tagged in the activity's manager, or else creates a player
     * fragment. With no attached activity the manager is null and nothing is shown.
     */
    private fun showShareFragment() {
        val fragmentManager = activity?.supportFragmentManager
        val fragment = fragmentManager?.findFragmentByTag(FRAGMENT_SHARE)
            ?: run { VaultPlayerFragment.newInstance() }
        if (fragmentManager != null) {
            FragmentUtils.addFragmentFadeReverse(
                fragmentManager, R.id.main_fragment, fragment, true, FRAGMENT_SHARE
            )
        }
    }

    /**
     * Uses the same lookup-or-create pattern as the share screen but adds the fragment with a
     * forward slide. The tag lets a later call find the existing instance.
     */
    private fun showSubscriptionStatusFragment() {
        val fragmentManager = activity?.supportFragmentManager
        val fragment = fragmentManager?.findFragmentByTag(FRAGMENT_SUBSCRIPTION_STATUS)
            ?: run { VaultSubscriptionFragment.newInstance() }
        if (fragmentManager != null) {
            FragmentUtils.addFragmentSlideForward(
                fragmentManager, R.id.main_fragment, fragment, true, FRAGMENT_SUBSCRIPTION_STATUS
            )
        }
    }

    private fun showVaultSettingsFragment() {
        val fragmentManager = activity?.supportFragmentManager
        val fragment = fragmentManager?.findFragmentByTag(FRAGMENT_VAULT_SETTINGS)
            ?: run { VaultSettingsFragment.newInstance() }
        if (fragmentManager != null) {
            FragmentUtils.addFragment(
                fragmentManager, R.id.main_fragment, fragment, true, FRAGMENT_VAULT_SETTINGS
            )
        }
    }

    /**
     * Checks each known child tag and skips tags with no fragment, so calling this when no child
     * is shown does nothing.
     */
    private fun removeChildFragments() {
        for (tag in CHILD_FRAGMENT_TAGS) {
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                FragmentUtils.removeFragment(childFragmentManager, fragment, true)
            }
        }
    }

    private fun replaceChildFragment(newFragment: Fragment?, newFragmentTag: String) {
        // A null fragment adds nothing. The child goes into the content container under its tag,
        // so removeChildFragments can find it later.
        newFragment?.let {
            FragmentUtils.addFragment(childFragmentManager, R.id.vault_content_fragment, it, false, newFragmentTag)
        }
    }

    private fun showSubscriptionEnableFragment() {
        replaceChildFragment(
            GalleryFragment.create(),
            CHILD_TAG_SUBSCRIPTION_ENABLE
        )
    }

    private fun showGalleryFragment() {
        replaceChildFragment(
            VaultGalleryOverviewFragment.newInstance(false),
            CHILD_TAG_GALLERY
        )
    }

    private fun showGarminLoginFragment() {
        // Reads the SSO credential id at the moment the login state is shown, so each display uses
        // the view model's current value.
        val credentialId = viewModel.getSsoCredentialId()
        replaceChildFragment(
            LoginWebFragment.newInstance(false, credentialId, false, false),
            CHILD_TAG_GARMIN_LOGIN
        )
    }

    private fun showStateFragment(controlState: VaultOverviewState?) {
        // Maps each known state to its child screen, for example GALLERY adds
        // VaultGalleryOverviewFragment.newInstance(false) under the gallery tag. Null, meaning no
        // state posted yet, and any other state leave the content unchanged.
        when (controlState) {
            VaultOverviewState.ENABLESUBSCRIPTION -> showSubscriptionEnableFragment()
            VaultOverviewState.GALLERY -> showGalleryFragment()
            VaultOverviewState.GARMINLOGIN -> showGarminLoginFragment()
            else -> Unit
        }
    }

    private fun openReviewFootage() {
        // Starts the review activity first and then triggers back navigation, so this overview is
        // popped while the new activity opens.
        startActivity(Intent(activity, ReviewFootageActivity::class.java))
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        private val TAG = VaultOverviewFragment::class.java.simpleName

        fun newInstance(): VaultOverviewFragment {
            return VaultOverviewFragment()
        }
        fun newInstanceForFile(fileId: String): VaultOverviewFragment {
            val fragment = VaultOverviewFragment()
            // The id is kept in a field rather than in fragment arguments, and the first onResume
            // consumes it.
            fragment.pendingFileId = fileId
            return fragment
        }

        private const val CHILD_TAG_GALLERY = "gallery_child_fragment"
        private const val CHILD_TAG_SUBSCRIPTION_ENABLE = "subscription_enable_child_fragment"
        private const val CHILD_TAG_GARMIN_LOGIN = "garmin_login_child_fragment"
        /**
         * Lists every tag that removeChildFragments checks. A new child screen needs its tag added
         * here to be removed on cleanup.
         */
        private val CHILD_FRAGMENT_TAGS =
            arrayOf(CHILD_TAG_GALLERY, CHILD_TAG_SUBSCRIPTION_ENABLE, CHILD_TAG_GARMIN_LOGIN)
        private const val FRAGMENT_SHARE = "share_fragment"
        private const val FRAGMENT_SUBSCRIPTION_STATUS = "subscription_status_frag_key"
        private const val FRAGMENT_VAULT_SETTINGS = "vault_settings_control_fragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = VaultOverviewFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Each observer is bound to the view lifecycle, so the observers stop when the view is
        // destroyed and are registered again on each onCreateView.
        viewModel.getOverviewState().observe(viewLifecycleOwner) { showStateFragment(it) }
        viewModel.getDismissEvent().observe(viewLifecycleOwner) { activity?.onBackPressedDispatcher?.onBackPressed() }
        viewModel.getShowDialogEvent().observe(viewLifecycleOwner) { showShareFragment() }
        viewModel.getNavigateUpEvent().observe(viewLifecycleOwner) { openReviewFootage() }
        viewModel.getPermissionEvent().observe(viewLifecycleOwner) { showVaultSettingsFragment() }
        viewModel.getSettingsEvent().observe(viewLifecycleOwner) { showSubscriptionStatusFragment() }

        return binding.root
    }

    override fun onCleanUp() {
        removeChildFragments()
        viewModel.cleanUp()
    }

    override fun onPause() {
        super.onPause()
        viewModel.deactivate()
    }

    override fun onResume() {
        super.onResume()

        // Applies the latest state directly on every resume, in addition to the LiveData observer
        // registered in onCreateView.
        showStateFragment(viewModel.getOverviewState().value)

        // The preferred file id is handed over before activate(), so the view model already has it
        // when activation runs. Clearing the field makes later resumes skip this step.
        pendingFileId?.let {
            viewModel.setPreferredFileId(it)
            pendingFileId = null
        }
        viewModel.activate()
    }

    override fun onStart() {
        super.onStart()
        // Sets portrait on the host activity each time this fragment starts. Because the setting
        // belongs to the activity, it affects everything the activity shows.
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }
}
