/*
 * Shows a full-screen dialog that asks the user for a rating of the given type. newInstance stores
 * the type's name in the arguments, onCreate turns it back into a UserRatingType to build the view
 * model, and onCreateDialog inflates and binds the layout, sizes the window and subscribes to the
 * view model's commands. The rate and support handlers finish by pressing back on the host
 * activity.
 */
package com.garmin.android.apps.gecko.dashboard

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.garmin.android.apps.app.spk.UrlManager
import com.garmin.android.apps.app.vm.UserRatingType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentUserRatingBinding
import com.garmin.android.apps.gecko.main.GeckoApplication

class UserRatingFragment : DialogFragment() {

    private lateinit var mViewModel: UserRatingVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the arguments and the string must be present, so the fragment has to come from
        // newInstance; valueOf throws IllegalArgumentException if the stored name matches no
        // constant.
        val ratingType = UserRatingType.valueOf(arguments!!.getString(RATING_TYPE)!!)
        // The view model is built directly rather than through a provider, so each new fragment
        // instance gets a fresh one.
        mViewModel = UserRatingVM(ratingType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val binding: FragmentUserRatingBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_user_rating, null,
                false)
        binding.vm = mViewModel
        // The activity, not this fragment, is the lifecycle owner for binding updates.
        binding.lifecycleOwner = requireActivity()

        dialog.setContentView(binding.root)
        val window = dialog.window
        // The dialog window can be null, in which case the default size and background stay.
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawableResource(R.drawable.dialog_inset)
        }

        // The observers use this fragment as their lifecycle owner.
        subscribeToNavigationChanges()

        return dialog
    }

    /**
     * Subscribe to navigation commands emitted by the view model. The back command dismisses the
     * dialog, the rate command opens the app in the Play Store and the support command opens the
     * support center web page.
     */
    private fun subscribeToNavigationChanges() {
        mViewModel.backCommand.observe(this, Observer { dismiss() })

        mViewModel.rateCommand.observe(this, Observer {
            activity?.let {
                // The cast fails with ClassCastException if the application is not a
                // GeckoApplication.
                val application = it.application as GeckoApplication
                application.appLauncher.openDriveAppInPlayStore()
                it.onBackPressed()
            }
        })

        mViewModel.supportCommand.observe(this, Observer {
            activity?.let {
                val application = it.application as GeckoApplication
                // Without a connection, no intent is started and a short toast is shown instead;
                // back is pressed in either case.
                if (application.internetReachabilityGetter.hasInternetConnection()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(UrlManager.getDriveAppSupportCenterUrl())
                    ContextCompat.startActivity(it, intent, null)
                } else {
                    Toast.makeText(context, R.string.troubleshoot_internet,
                        Toast.LENGTH_SHORT).show()
                }
                it.onBackPressed()
            }
        })
    }

    companion object {

        const val RATING_TYPE = "RATING_TYPE"

        @JvmStatic
        fun newInstance(aUserRatingType: UserRatingType): UserRatingFragment {
            val args = Bundle()
            // The enum's name is stored so onCreate can restore it with valueOf.
            args.putString(RATING_TYPE, aUserRatingType.name)
            val userRatingFragment = UserRatingFragment()
            userRatingFragment.arguments = args
            return userRatingFragment
        }
    }
}
