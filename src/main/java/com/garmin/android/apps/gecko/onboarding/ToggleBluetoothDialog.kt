/*
 * Shows a themed alert dialog built from a given AlertDialog and reports the user's choice through
 * DialogResultCallback. showDialog wraps the caller's callback so that any selected action first
 * dismisses the dialog, then passes the choice on.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.fragment.app.FragmentManager

import com.garmin.android.apps.gecko.util.DialogUtils
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.AlertDialogActionType
import app.dialog2.MessageDialogFragment as AdaptiveDialogFragment

class ToggleBluetoothDialog(private val mFragmentManager: FragmentManager) {

    private var mAdaptiveDialog: AdaptiveDialogFragment? = null

    interface DialogResultCallback {
        fun onUserChoseYes()
        fun onUserChoseCancel()
    }

    fun showDialog(aDialog: AlertDialog, aCallback: DialogResultCallback) {

        val callback = object : DialogUtils.DialogActionCallbackIntf() {
            override fun actionSelected(aActionType: AlertDialogActionType) {

                // Runs before the caller is notified, so mAdaptiveDialog is already cleared when
                // either callback method runs.
                dismissAdaptiveDialog()

                // CANCEL and DESTRUCTIVE both count as cancel and DEFAULT as yes; any other action
                // type dismisses without notifying the caller.
                when (aActionType) {
                    AlertDialogActionType.CANCEL, AlertDialogActionType.DESTRUCTIVE -> aCallback.onUserChoseCancel()
                    AlertDialogActionType.DEFAULT -> aCallback.onUserChoseYes()
                    else -> Unit
                }
            }
        }

        mAdaptiveDialog = DialogUtils.buildThemedDialog(AdaptiveDialogFragment.TAG, aDialog, null, callback)
        // The safe call skips show when buildThemedDialog returned null.
        mAdaptiveDialog?.show(mFragmentManager, AdaptiveDialogFragment.TAG)
    }

    fun dismissAdaptiveDialog() {
        // Goes through the fragment manager, not the stored reference, so it is called even when
        // mAdaptiveDialog is null.
        AdaptiveDialogFragment.dismissDialog(mFragmentManager)
        mAdaptiveDialog = null
    }

}
