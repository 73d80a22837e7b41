/*
 * Shows the GDPR notice bound to GdprNoticeVM and opens the privacy policy activity when the view
 * model calls back through its Listener. The fragment registers itself as listener only between
 * onResume and onPause, so delegate events raised while it is not resumed do not reach it. The
 * view model is scoped to this fragment via viewModels() and observes the fragment's own lifecycle
 * rather than the view's.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.eula.PrivacyPolicyActivity
import com.garmin.android.lib.base.system.SystemLog
import app.databinding.GdprNoticeBinding

class GdprNoticeFragment : Fragment(), GdprNoticeVM.Listener, BackPressHandler {
    // region BackPressHandler
    override fun handleBackPress(): Boolean {
        return true
    }
    // endregion

    // region Inherited
    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, savedInstanceState: Bundle?): View = GdprNoticeBinding.inflate(aInflater, aContainer, false).also {
        it.viewModel = mViewModel
        it.lifecycleOwner = viewLifecycleOwner
        // Registers on the fragment lifecycle, not viewLifecycleOwner, and runs again each time
        // the view is recreated.
        lifecycle.addObserver(mViewModel)
    }.root

    override fun onPause() {
        // Cleared before super.onPause so no callback can start an activity once the fragment is
        // pausing.
        mViewModel.setListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.setListener(this)
    }

    override fun onDelegateEvent() {
        val activity = activity
        val context = context
        // Both are needed: startActivity takes the activity and createIntent takes the context;
        // either is null once the fragment is detached.
        if (activity != null && context != null) {
            ContextCompat.startActivity(activity, PrivacyPolicyActivity.createIntent(context), null)
        } else {
            // Logs instead of navigating, so the event is dropped rather than retried.
            SystemLog.error(TAG, "Unable to openPrivacyPolicyPage $activity $context")
        }
    }

    // endregion

    // region Factory
    companion object Factory {
        private val TAG: String = GdprNoticeFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): GdprNoticeFragment {
            return GdprNoticeFragment()
        }
    }

    // endregion

    // region Members
    private val mViewModel: GdprNoticeVM by viewModels()
    // endregion
}
