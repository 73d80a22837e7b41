/*
 * Shows a user-rating card as a DialogFragment bound to its view model through data binding. The
 * popup flag comes from the constructor and is kept in the saved-state bundle so it survives
 * recreation. Each event from the view model's dialog handler may open a separate rating dialog,
 * and destroying the popup variant runs the view model's close command.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.MapOverlayBinding as UserRatingCardBinding
import com.garmin.android.apps.gecko.R

class UserRatingFragment(private var mIsPopup: Boolean = false) : DialogFragment() {

    private val viewModel by viewModels<UserRatingCardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the framework uses the no-argument constructor, so mIsPopup would fall
        // back to false; restoring it here keeps the popup behaviour, and the current value is
        // kept if the key is absent.
        savedInstanceState?.let { mIsPopup = it.getBoolean("is_popup", mIsPopup) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_popup", mIsPopup)
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inside this block the binding is the receiver, so setViewModel and root refer to the
        // binding.
        with(DataBindingUtil.inflate<UserRatingCardBinding>(
                    inflater, R.layout.fragment_user_rating_card, container, false)) {
            setViewModel(this@UserRatingFragment.viewModel)
            lifecycleOwner = this@UserRatingFragment.viewLifecycleOwner

            // Shows the rating dialog unless one is already added under the same tag
            this@UserRatingFragment.viewModel.dialogHandler.observe(
                    viewLifecycleOwner, Observer {
                activity?.run {
                    supportFragmentManager?.run {
                        // The safe cast gives null for a non-dialog fragment under the tag;
                        // isAdded == false is then not true, so nothing is shown.
                        val dialogFragment =
                                (findFragmentByTag("USER_RATING_FRAGMENT")
                                        ?: UserRatingDialogFragment.createInstance()) as? DialogFragment
                        if (dialogFragment?.isAdded == false) dialogFragment.show(this, "USER_RATING_FRAGMENT")
                    }
                }
            })
            return root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mIsPopup) {
            // Runs only for the popup variant; if the close command has no value yet, nothing is
            // executed.
            viewModel.closeCommand.value?.execute()
        }
    }
}
