package com.garmin.android.apps.gecko.onboarding

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.fragment.app.FragmentManager
import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.util.DialogUtils
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.AlertDialogActionType
import app.dialog2.MessageDialogFragment as AdaptiveDialogFragment

/**
 * Starts the pairing process on legacy devices.
 *
 * @param aApplication the parent Application context
 * @param aFragmentManager a FragmentManager. This is the manager which will be used to host an
 *                         AdaptiveDialogFragment in order to prompt the user
 */
class LegacyDevicePairer(aApplication: Application, private val mFragmentManager: FragmentManager) {

    private val mContext: Application = aApplication

    /**
     * The dialog currently shown, or null once it has been dismissed.
     */
    private var mAdaptiveDialog: AdaptiveDialogFragment? = null

    /**
     * Delivers information about the actions the user selected in the dialog box
     */
    interface PairDialogCallback {
        /**
         * Called when the user chose to pair with the specified device
         *
         * @param aDevice the device the user chose to pair
         */
        fun onUserChosePair(aDevice: BluetoothDevice)

        /**
         * Called when the user chose to cancel pairing
         */
        fun onUserChoseCancel()
    }

    /**
     * Shows the pairing confirmation dialog box
     *
     * @param aDevice the BluetoothDevice supplied by the scanner
     * @param aCallback receives the action the user selected
     */
    fun showPairingDialog(
            aDevice: BluetoothDevice,
            aCallback: PairDialogCallback
    ) {

        // Get the name of the device, falling back to a generic name
        val name = aDevice.name.takeUnless { null == it || 0 == it.length } ?: mContext.getString(R.string.garmin_device)

        // Show user the dialog with the scanned device information
        val themedDialogProvider = ThemedDialogProviderIntf.getSingleton()
        // The provider singleton may be null. In that case no dialog is built, and neither
        // callback method is ever called.
        val dialogModel: AlertDialog? = themedDialogProvider?.getThemedDialog(
                mContext.getString(R.string.device_found_title, name),
                mContext.getString(R.string.device_is_compatible),
                false,
                mContext.getString(R.string.Common_cancel),
                mContext.getString(R.string.Common_continue)
        )

        val callback = object : DialogUtils.DialogActionCallbackIntf() {
            override fun actionSelected(aActionType: AlertDialogActionType) {
                // The dialog is dismissed before aCallback runs, whatever action was chosen.
                dismissAdaptiveDialog()

                // DEFAULT means pair. CANCEL and DESTRUCTIVE both mean cancel. Any other action
                // only dismisses the dialog and reports nothing.
                when (aActionType) {
                    AlertDialogActionType.DEFAULT -> aCallback.onUserChosePair(aDevice)
                    AlertDialogActionType.CANCEL, AlertDialogActionType.DESTRUCTIVE -> aCallback.onUserChoseCancel()
                    else -> {
                    }
                }
            }
        }

        // Without a dialog model nothing is shown, so aCallback is never invoked.
        if (null != dialogModel) {
            mAdaptiveDialog = DialogUtils.buildThemedDialog(AdaptiveDialogFragment.TAG, dialogModel, null, callback)
            mAdaptiveDialog?.show(mFragmentManager, AdaptiveDialogFragment.TAG)
        }
    }

    /**
     * Dismiss the displayed dialog
     */
    private fun dismissAdaptiveDialog() {
        // Dismisses through the fragment manager rather than through mAdaptiveDialog, then drops
        // the reference.
        AdaptiveDialogFragment.dismissDialog(mFragmentManager)
        mAdaptiveDialog = null
    }
}
