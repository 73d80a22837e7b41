/*
 * Shows a two-button confirmation dialog for a found device and reports the user's choice through
 * Callback. showDeviceFoundDialog builds the text from string resources and gets a themed dialog
 * from ThemedDialogProviderIntf. DialogUtils wraps that dialog in a MessageDialogFragment, which
 * is then shown. DialogActionListener dismisses it through DialogServiceIntf and maps the chosen
 * action to onConfirm or onCancel.
 */
package com.garmin.android.apps.gecko.onboarding

import android.app.Application

import androidx.fragment.app.FragmentManager

import app.dialog2.MessageDialogFragment
import app.startup.DialogUtils
import com.garmin.android.apps.app.ui.DialogServiceIntf
import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.AlertDialogActionType

class DeviceFoundDialog(private val application: Application, private val fragmentManager: FragmentManager) {

    /**
     * Holds the fragment from the latest call; each call replaces it, and it stays null when no
     * themed dialog could be built.
     */
    private var dialog: MessageDialogFragment? = null

    fun showDeviceFoundDialog(
        deviceName: String?,
        callback: DeviceFoundDialog.Callback
    ) {
        // A null or empty name falls back to the generic device string, and that same text is what
        // onConfirm later receives, so a caller passing "" gets the resource text back, not an
        // empty name.
        val displayName = if (deviceName.isNullOrEmpty()) {
            application.getString(R.string.garmin_device)
        } else {
            deviceName
        }
        val deviceFoundDialogTitle = application.getString(R.string.device_found_title, displayName)
        val alertDialog = ThemedDialogProviderIntf.getSingleton()?.getThemedDialog(
            deviceFoundDialogTitle,
            application.getString(R.string.device_is_compatible),
            false,
            application.getString(R.string.Common_cancel),
            application.getString(R.string.Common_continue)
        )

        val dialogActionCallback = DialogActionListener(callback, displayName)
        // If the provider singleton or its dialog is null, nothing is shown and the callback is
        // never called.
        dialog = alertDialog?.let {
            DialogUtils.createAlertDialog(
                MessageDialogFragment.TAG,
                it,
                null,
                dialogActionCallback
            )
        }
        dialog?.show(
            fragmentManager,
            MessageDialogFragment.TAG
        )
    }

    interface Callback {
        fun onConfirm(deviceName: String)

        fun onCancel()
    }

    private class DialogActionListener(
        private val callback: DeviceFoundDialog.Callback,
        private val deviceName: String
    ): DialogUtils.DialogActionCallback() {
        override fun onActionSelected(actionType: AlertDialogActionType) {
            // Dismisses this dialog
            DialogServiceIntf.getSingleton()?.dismissMessageDialog()

            // Action types other than these four still dismiss the dialog but reach neither
            // callback method.
            when (actionType) {
                AlertDialogActionType.DEFAULT,
                AlertDialogActionType.SUBMIT -> {
                    callback.onConfirm(deviceName)
                }
                AlertDialogActionType.CANCEL,
                AlertDialogActionType.DESTRUCTIVE -> {
                    callback.onCancel()
                }
                else -> {
                }
            }
        }
    }
}
