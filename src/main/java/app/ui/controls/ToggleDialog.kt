/*
 * Builds an alert dialog whose message area shows a checkbox driven by CheckBoxToggleBinding. The
 * binding is created with the dialog, so its delegate is registered with the interactor before any
 * view is inflated.
 */
package app.ui.controls

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.ToggleButtonInteractionIntf

class ToggleDialog(
    aTag: String,
    aAlertDialog: AlertDialog,
    aToggle: ToggleButton,
    aCallbackIntf: AlertDialogWrapper.ButtonActionListener,
    aActivity: AppCompatActivity,
    aCheckedValueAccessor: CheckedValue?,
    aInteractor: ToggleButtonInteractionIntf?
)
: AlertDialogWrapper(aTag, aAlertDialog, aCallbackIntf)
{
    private val toggleBinding: CheckBoxToggleBinding = CheckBoxToggleBinding(aToggle, aActivity, aCheckedValueAccessor, aInteractor)

    override fun inflateView() {
        super.inflateView()

        messageContainer.visibility = View.VISIBLE
        messageContainer.orientation = LinearLayout.VERTICAL
        // getCheckBox inflates the checkbox on the first call, or returns the one already built by
        // an earlier toggle update.
        messageContainer.addView(toggleBinding.getCheckBox())
    }
}
