/*
 * Hosts the bug-report screen. It builds a view model from the OS version, the device name and
 * optional intent extras, binds it to the layout, and reacts to the events the holder exposes. A
 * "not ready" event shows a two-button dialog, whose choice goes back as 1 (send) or 0 (cancel). A
 * logs event dismisses that dialog, and a close event finishes the activity. A send event passes
 * an EmailItem to sendEmail, which builds a share intent carrying FileProvider URIs, opens a
 * chooser when a handler exists, and then finishes.
 */
package com.garmin.android.apps.gecko.bugreporter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.BugReporterBinding
import app.dialog2.MessageDialogFragment
import app.startup.DialogUtils
import com.garmin.android.apps.app.bugreporter.BugReporterViewModelFactoryIntf
import com.garmin.android.apps.app.ui.DialogServiceIntf
import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.bugreporter.BugReporterInfo
import com.garmin.android.lib.bugreporter.BugReporterViewModelIntf
import com.garmin.android.lib.bugreporter.EmailItem
import com.garmin.android.lib.userinterface.AlertDialogActionType
import java.io.File

@ExperimentalUnsignedTypes
class BugReporterActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before anything reads it; it stays null only until then.
     */
    private var bugReporterInfo: BugReporterInfo? = null
    private lateinit var mBugReporterViewModel: BugReporterViewModelIntf
    private lateinit var mViewModelHolder: BugReporterVMBinder
    private lateinit var mBinding: BugReporterBinding
    /**
     * Holds the most recent "not ready" dialog so the logs event can dismiss it; it is null until
     * that dialog has been shown once.
     */
    private var progressDialog: MessageDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bug_reporter)

        val intent : Intent? = intent
        var prefillDescription = ""
        var submitImmediately = false

        // Without extras, the description stays empty and submission is not immediate. getBoolean
        // also returns false when its key is absent.
        intent?.extras?.let{ theBundle ->
            prefillDescription = theBundle.getString("PrefillDescription", "")
            submitImmediately = theBundle.getBoolean("SubmitImmediately")
        }

        bugReporterInfo = BugReporterInfo(
            "Android " + Build.VERSION.RELEASE,
            getDeviceName()
        )

        // The factory result is asserted non-null, so a null return throws here and onCreate
        // fails.
        mBugReporterViewModel = BugReporterViewModelFactoryIntf.create(bugReporterInfo!!, prefillDescription, submitImmediately)!!
        mViewModelHolder = BugReporterVMBinder(mBugReporterViewModel)

        mBinding.vmBinder = mViewModelHolder
        mBinding.lifecycleOwner = this

        // Registering the holder as an observer gives it this activity's lifecycle callbacks, in
        // addition to its role as the layout's binding source.
        lifecycle.addObserver(mViewModelHolder)

        mViewModelHolder.sendNotReadyEvent.observe(this,
            Observer<Unit> { _ ->
                val title = "Device Logs Not Ready"
                val message = "We're still gathering logs from your device..."
                val leftButton = "Cancel"
                val rightButton = "Send anyways"

                // The provider singleton is asserted non-null, so the dialog can only be built
                // once that singleton exists.
                val theProvider = ThemedDialogProviderIntf.getSingleton()
                val bugreportersDialog = theProvider!!.getThemedDialog(
                    title,
                    message,
                    true,
                    leftButton,
                    rightButton
                )

                // The service's message dialog is dismissed first, whatever the action. SUBMIT and
                // DEFAULT then report 1, CANCEL and DESTRUCTIVE report 0, and any other action
                // reports nothing.
                var deviceLogsDialog = object : DialogUtils.DialogActionCallback() {
                    override fun onActionSelected(aActionType: AlertDialogActionType) {
                        DialogServiceIntf.getSingleton()?.dismissMessageDialog()
                        when (aActionType) {
                            AlertDialogActionType.SUBMIT -> {
                                mViewModelHolder.onSendAnywaysTapped(1)
                            }
                            AlertDialogActionType.DEFAULT -> {
                                mViewModelHolder.onSendAnywaysTapped(1)
                            }
                            AlertDialogActionType.CANCEL -> {
                                mViewModelHolder.onSendAnywaysTapped(0)
                            }
                            AlertDialogActionType.DESTRUCTIVE -> {
                                mViewModelHolder.onSendAnywaysTapped(0)
                            }
                            else -> {}
                        }
                    }
                }

                val newProgressDialog = DialogUtils.createAlertDialog("BugReporterActivity", bugreportersDialog, null, deviceLogsDialog)
                newProgressDialog.show(supportFragmentManager, "BugReporterActivity")
                // The dialog is stored so the logs event can close it. A second "not ready" event
                // replaces this reference, and the earlier dialog is no longer tracked.
                progressDialog = newProgressDialog
            }
        )

        // Does nothing if no "not ready" dialog has been shown yet.
        mViewModelHolder.deviceLogsDialogEvent.observe(this,
            Observer<Unit> { _ ->
                progressDialog?.dismiss()
            }
        )

        mViewModelHolder.closeEvent.observe(this, Observer { finish() })

        mViewModelHolder.sendReportEvent.observe(this,
            Observer { emailItem ->
                sendEmail(emailItem)
            }
        )
    }

    /**
     * Chooses the intent by attachment count: zero paths use ACTION_SENDTO, one uses ACTION_SEND
     * with a single stream URI, and two or more use ACTION_SEND_MULTIPLE with the whole list. For
     * example, three paths yield three content URIs in one ArrayList.
     */
    private fun sendEmail(aEmailItem: EmailItem)
    {
        var intent: Intent? = null
        val pathlist = aEmailItem.attachmentPaths
        if (pathlist.isEmpty()) {
            intent = Intent(Intent.ACTION_SENDTO)
        } else {
            val attachmentUris = ArrayList<Uri>(pathlist.size)
            for (path in pathlist) {
                val file = File(path)
                // The authority is the package name plus ".provider". A FileProvider with that
                // authority, whose paths cover the file, must be declared, or getUriForFile throws
                // IllegalArgumentException.
                val uri = FileProvider.getUriForFile(this, this.packageName + ".provider", file)
                attachmentUris.add(uri)
            }
            if (pathlist.size == 1) {
                intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_STREAM, attachmentUris[0])
            } else {
                intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachmentUris)
            }
        }

        // The wildcard type is applied to all three actions, including SENDTO.
        intent.type = "*/*"

        val to = aEmailItem.toAddressList
        intent.putExtra(Intent.EXTRA_EMAIL, to.toTypedArray())
        intent.putExtra(Intent.EXTRA_SUBJECT, aEmailItem.subject)
        intent.putExtra(Intent.EXTRA_TEXT, aEmailItem.body)
        // Lets the receiving app open the content URIs without holding their files itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Forces the intent to launch in a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Use the chooser instead of directly launching the intent.
        val chooser = Intent.createChooser(intent, "Send email...")

        // Only launch the chooser if an exported activity can handle the email intent.
        val activityInfo =
            intent.resolveActivityInfo(packageManager, intent.flags)
        // resolveActivityInfo returns null when no activity matches. The chooser starts only if
        // the matched activity is exported; otherwise a toast is shown.
        if (activityInfo?.exported == true) {
            startActivity(chooser)
        } else {
            Toast.makeText(
                this,
                "Could not send email, no supporting app found.",
                Toast.LENGTH_LONG
            ).show()
        }

        // Runs in both branches, so the screen closes whether or not an email app was started.
        finish()
    }

    /**
     * Returns the consumer friendly device name
     */
    private fun getDeviceName() : String
    {
        // Build.MANUFACTURER "Acme" with model "Acme X1" gives "Acme X1", and model "X1" also
        // gives "Acme X1". The check is case-sensitive, so model "acme X1" gives "Acme acme X1".
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.contains(manufacturer, ignoreCase = false)) {
            return  model
        } else {
            return  manufacturer + " " + model
        }
    }

    //--------------------------------------------------------
    // Statics
    //--------------------------------------------------------

    companion object {
        const val maxAttachments = 8
    }
}
