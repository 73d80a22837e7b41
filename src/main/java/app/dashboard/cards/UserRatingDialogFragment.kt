/*
 * Shows the rating dialog and turns its three button events into actions: primary dismisses,
 * secondary calls openOwnPlayStore and dismisses, and tertiary opens the support center URL when
 * there is internet or shows a toast otherwise. The view model is created in onCreate, bound into
 * the dialog's layout in onCreateDialog, and observed with the activity as lifecycle owner.
 * Because the owner is the activity, onDestroy must remove those observers by hand.
 */
package app.dashboard.cards

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.databinding.ViewModelButtonsBinding
import com.garmin.android.apps.app.UrlManager
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.lib.network.NetworkConnectionType

/**
 * This is the dialog that lets the user rate their experience with the app.
 */
class UserRatingDialogFragment : DialogFragment() {

    /**
     * Set in onCreate, which runs before onCreateDialog, so it is ready before binding and
     * observing.
     */
    private lateinit var mViewModel: UserRatingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel = UserRatingViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Observers were registered against the activity, not this fragment, so they would stay
        // active as long as the activity does; removing them here drops their references to this
        // dialog. Skipped when no activity is attached.
        activity?.let { activity ->
            mViewModel.let {
                it.primaryEvent.removeObservers(activity)
                it.secondaryEvent.removeObservers(activity)
                it.tertiaryEvent.removeObservers(activity)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Call super to get a Dialog
        val dialog = super.onCreateDialog(savedInstanceState)

        val inflater = LayoutInflater.from(activity)
        // Inflated with a null parent because a dialog has no container; the root becomes the
        // dialog's content below.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_user_rating, null, false)
                as ViewModelButtonsBinding
        binding.setViewModel(mViewModel)

        // The activity is the lifecycle owner, the same owner used by the observers in
        // observeViewModel and cleared in onDestroy.
        binding.lifecycleOwner = requireActivity()
        dialog.setContentView(binding.root)

        // Size the dialog window to wrap its content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        observeViewModel()

        return dialog
    }

    /**
     * Reacts to the view model's button events while the activity is alive.
     */
    private fun observeViewModel() {
        // Captured because inside with(requireActivity()) 'this' refers to the activity, not the
        // fragment.
        val dialog = this
        mViewModel.let {
            with(requireActivity()) {
                it.primaryEvent.observe(this, Observer {
                    dialog.dismiss()
                })

                it.secondaryEvent.observe(this, Observer {
                    // activity is the fragment's property, read when the event fires; if it is
                    // null the store is not opened, but the dialog is still dismissed.
                    activity?.let { activity ->
                        (activity.application as GeckoApplication).appComponent.openOwnPlayStore()
                    }
                    dialog.dismiss()
                })

                it.tertiaryEvent.observe(this, Observer {
                    activity?.let { activity ->
                        if (hasNetworkConnection(activity)) {
                            ContextCompat.startActivity(activity, Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(UrlManager.getAppSupportCenterUrl())
                            }, null)

                            dialog.dismiss()
                        } else {
                            Toast.makeText(dialog.context, R.string.troubleshoot_internet, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }

    /**
     * Only Wi-Fi or mobile data with internet count as connected; a local-only Wi-Fi link returns
     * false. The when has no else, so it must cover every NetworkConnectionType value to compile.
     */
    private fun hasNetworkConnection(aActivity: Activity): Boolean {
        val connectionType = (aActivity.application as GeckoApplication).connectivityBroadcaster.type()

        return when(connectionType) {
            NetworkConnectionType.NONE, NetworkConnectionType.WIFILOCALCONNECTION ->
                false
            NetworkConnectionType.WIFIINTERNETCONNECTION, NetworkConnectionType.MOBILEDATAINTERNETCONNECTION ->
                true
        }
    }

    companion object {
        /**
         * Builds a fresh dialog with no arguments; its state comes from the view model created in
         * onCreate.
         */
        fun createInstance() = UserRatingDialogFragment()
    }
}
