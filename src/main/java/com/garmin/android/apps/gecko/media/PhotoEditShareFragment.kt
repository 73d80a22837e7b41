/*
 * A screen for saving, deleting or opening edited photos. It connects a fragment-scoped
 * PhotoEditShareViewModel to the view and serves as that model's Callback. On resume it registers
 * itself as the callback and activates the model; on pause it deactivates the model, drops the
 * callback and closes any open dialog. When the model asks to save, the paths go to a
 * BackgroundMediaSaver, and the saver's status is turned back into view model calls. The
 * permission requester and the saver are lateinit and are created in onCreateView, so any callback
 * that uses them must not arrive before the view exists.
 */
package com.garmin.android.apps.gecko.media

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.lib.media.BackgroundMediaSaver
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.VMCommandIntf
import app.databinding.PhotoEditShareBinding
import app.dialog2.MessageDialogFragment
import media.MediaSaver
import media.MediaViewer
import media.SaveStatus
import app.startup.ActivityUtils
import app.startup.DialogUtils

class PhotoEditShareFragment : BaseGeckoFragment(), PhotoEditShareViewModel.Callback {

    companion object {
        fun create(): PhotoEditShareFragment {
            return PhotoEditShareFragment()
        }
    }

    /**
     * viewModels() scopes this instance to the fragment, so it lasts longer than each view, while
     * the callback link is reset on every pause and resume.
     */
    private val viewModel: PhotoEditShareViewModel by viewModels()
    /**
     * Holds the alert currently tracked by this screen so a newer alert or onPause can dismiss it
     * first; null when none is tracked.
     */
    private var shareDialog: MessageDialogFragment? = null

    private lateinit var permissionRequester: AbstractPermissionRequester
    /**
     * Both lateinit fields are assigned in onCreateView; calling requestPermission or savePhotos
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var backgroundMediaSaver: BackgroundMediaSaver

    /**
     * Maps the saver's status onto view model calls: SUCCESS stores any returned paths before
     * running the success command, INSUFFICIENT_STORAGE_SPACE has its own command, and every other
     * status counts as a plain failure.
     */
    private val mediaSaverCallback = object : BackgroundMediaSaver.SaveCallback {
        override fun onSaved(aResult: Pair<SaveStatus, ArrayList<String>?>) {
            when (aResult.first) {
                SaveStatus.SUCCESS -> {
                    // A null path list skips the path update but still reports success.
                    aResult.second?.let {
                        viewModel.setExternalFilePaths(it)
                    }
                    viewModel.onSaveSuccess()
                }
                SaveStatus.INSUFFICIENT_STORAGE_SPACE -> {
                    viewModel.onSaveFailedInsufficientSpace()
                }
                else -> viewModel.onSaveFailed()
            }

        }
    }

    override fun sharePhotos(aPhotoFilePaths: ArrayList<String>) {
        // Sharing is not handled by this screen.
    }

    /**
     * Builds a new MediaSaver on every query; the answer tells the view model whether a permission
     * is needed before saving.
     */
    override fun savePhotosRequiresPermission(): Boolean = MediaSaver().shouldUseExternalStorage()

    override fun savePhotos(aPhotoFilePaths: ArrayList<String>) {
        // The saver takes an array; the result comes back later through mediaSaverCallback.
        backgroundMediaSaver.saveFilesAsync(aPhotoFilePaths.toTypedArray(), mediaSaverCallback)
    }

    override fun showAlertDialog(aAlertDialog: AlertDialog, aActionCommands: ArrayList<VMCommandIntf>) {
        // No dialog is built when the app is in the background, and any existing shareDialog
        // reference is left as it is.
        if (!ActivityUtils.isAppInForeground(activity)) {
            return
        }

        // Closes the previous alert first, so no two dialogs with the same tag are shown.
        dismissShareDialog()

        shareDialog = DialogUtils.createAlertDialogWithCommands(MessageDialogFragment.TAG, aAlertDialog, aActionCommands)
        // When the fragment is not attached, the dialog is stored but never shown.
        if (isAdded) {
            shareDialog?.show(parentFragmentManager, MessageDialogFragment.TAG)
        }
    }

    override fun requestPermission(aPermission: PermissionType) {
        permissionRequester.requestPermission(aPermission)
    }

    override fun canRequestPermission(aPermission: PermissionType): Boolean = permissionRequester.isPermissionGranted(aPermission)

    override fun showPermissionsSettings() {
        // A detached fragment has no context, so the method returns without opening settings.
        val callingPackage = context?.packageName ?: return
        // The "package:" URI points the app details settings screen at this app.
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${callingPackage}"))
        settingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(settingsIntent)
    }

    override fun openPhotosExternally(aPhotoFilePaths: ArrayList<String>?) {
        // Only the first path is opened; a null or empty list does nothing.
        if (!aPhotoFilePaths.isNullOrEmpty()) {
            MediaViewer().openMediaFile(requireActivity(), getString(R.string.open_with), aPhotoFilePaths[0])
        }
    }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        // Binding gets the view model and the view's lifecycle owner, so LiveData updates stop
        // when the view is destroyed.
        PhotoEditShareBinding.inflate(aInflater, aContainer, false).run {
            setMedia(viewModel)
            lifecycleOwner = viewLifecycleOwner

            val application = requireActivity().application as GeckoApplication
            val permissionsChecker = application.androidPermissionsChecker

            permissionRequester = SupportFragmentPermissionRequester(this@PhotoEditShareFragment, permissionsChecker)

            // The saver is tied to the view lifecycle, not to the fragment's own.
            backgroundMediaSaver = BackgroundMediaSaver(viewLifecycleOwner.lifecycle)

            return this.root
        }
    }

    override fun onPause() {
        // Detaches the delegate and the callback before super.onPause, so no view model calls
        // reach this fragment while it is paused.
        viewModel.deactivateViewModel()
        viewModel.setCallback(null)

        dismissShareDialog()

        super.onPause()
    }

    override fun onResume() {
        // The callback is set before activation, so calls made during activateViewModel can
        // already reach this fragment.
        viewModel.setCallback(this)
        viewModel.activateViewModel()

        super.onResume()
    }

    override fun onCleanUp() {
        viewModel.cleanUpViewModel()
    }

    private fun dismissShareDialog() {
        // parentFragmentManager throws when the fragment is not added, so the reference is cleared
        // only when the dismiss can actually run.
        if (shareDialog != null && isAdded) {
            MessageDialogFragment.dismissDialog(parentFragmentManager)
            shareDialog = null
        }
    }
}
