package com.garmin.android.apps.gecko.filesharing

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.garmin.android.apps.app.filesharing.GpxFileSharingViewModelIntf
import com.garmin.android.apps.gecko.R
import app.databinding.GpxFileSharingBinding
import com.garmin.android.lib.base.FileSystem
import com.garmin.android.lib.base.system.Logger
import com.garmin.android.lib.userinterface.VMCommandIntf
import java.io.File

/**
 * This dialog displays the UI for GPX file sharing, backed by a GpxFileSharingVM.
 * When the view model's shareWithAppCommand emits a file path, the file is copied into a dedicated
 * cache subdirectory (after clearing its previous contents) and offered to other apps via a content URI.
 */
class GpxFileSharingDialogFragment: DialogFragment() {

    /** View model of the dialog. Initialized in onCreate **/
    private lateinit var mViewModel: GpxFileSharingVM

    companion object {
        val TAG: String = GpxFileSharingDialogFragment::class.java.name

        /** Directory in the app cache from which GPX files are shared with other apps. **/
        private val GPX_APP_DIR = File("${FileSystem.getAppCachePath()}/Gpx/App/")

        /**
         * Creates a new instance of the dialog fragment.
         */
        @JvmStatic
        fun newInstance(): GpxFileSharingDialogFragment {
            return GpxFileSharingDialogFragment()
        }
    }

    /**
     * Configures the dialog fragment's view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel = GpxFileSharingVM(GpxFileSharingViewModelIntf.getSingleton()!!)
        lifecycle.addObserver(mViewModel)
    }

    /**
     * Subscribes to the shareWithAppCommand. On each emitted file path, the file is copied into GPX_APP_DIR,
     * a chooser is launched to send it to another app, and the dialog's dismiss command is executed.
     */
    private fun subscribeToShareWithAppCommand() {
        mViewModel.gpxFilePath.observe(this, Observer {
            val context = context
            if (context != null) {
                GPX_APP_DIR.walk().filter { it.isFile }.forEach {
                    it.delete()
                }

                val externalFile = File(it)
                val gpxFile = File(GPX_APP_DIR.absolutePath + "/" + externalFile.name)
                externalFile.copyTo(gpxFile, true)

                val gpxPath = try {
                    FileProvider.getUriForFile(context, "${context.packageName}.provider", gpxFile)
                } catch (e: Exception) {
                    Logger.e(TAG, "getUriForFile exception", e)
                    return@Observer
                }

                val filteredIntent = Intent(Intent.ACTION_SEND).apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    type = "application/txt"
                    putExtra(Intent.EXTRA_STREAM, gpxPath)
                }
                val chooser = Intent.createChooser(filteredIntent, "")
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                if (filteredIntent.resolveActivity(context.packageManager) != null) {
                    startActivity(chooser)
                    Logger.d(TAG, "Launched chooser with uri $gpxPath")
                }
            }
            mViewModel.dismissButtonCommand.value?.execute()
        })
    }

    /**
     *  Sets up the dialog's content with the data binding and subscribes to the shareWithAppCommand.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DataBindingUtil.inflate<GpxFileSharingBinding>(
                LayoutInflater.from(activity), R.layout.fragment_gpx_file_sharing, null, false)

        binding.setViewModel(mViewModel)
        binding.lifecycleOwner = requireActivity()

        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        subscribeToShareWithAppCommand()
        return dialog
    }
}
