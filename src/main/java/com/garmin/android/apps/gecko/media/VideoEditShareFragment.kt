/*
 * Runs the video edit-and-share screen: it inflates a data-bound layout backed by
 * VideoEditShareViewModel and serves as that model's view listener, carrying out Android-side work
 * such as permission checks and requests, opening the video in another app, opening the app
 * settings page and saving the file in the background. The listener is attached and the model
 * activated in onResume, then detached and deactivated in onPause, so model callbacks reach the
 * fragment only while it is resumed. Save outcomes come back through saveResultListener, which
 * turns each SaveStatus into one of the model's three save-result commands. permissionRequester
 * and backgroundMediaSaver are created in onCreateView, so the listener methods that use them
 * depend on the view having been created first.
 */
package com.garmin.android.apps.gecko.media

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.VideoEditShareBinding
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.lib.media.BackgroundMediaSaver
import media.MediaSaver
import media.MediaViewer
import media.SaveStatus

class VideoEditShareFragment : BaseGeckoFragment(), VideoEditShareViewModel.VideoEditShareViewListener {

    private val viewModel: VideoEditShareViewModel by viewModels()
    private lateinit var permissionRequester: AbstractPermissionRequester
    private lateinit var backgroundMediaSaver: BackgroundMediaSaver

    companion object {
        fun create(): VideoEditShareFragment {
            return VideoEditShareFragment()
        }
    }

    /**
     * On SUCCESS the saved path is handed to the view model before the success command runs, so
     * the shared model already knows the external path when it handles success.
     * INSUFFICIENT_STORAGE_SPACE gets its own command, and any other status falls through to the
     * generic failure command.
     */
    private val saveResultListener = object : BackgroundMediaSaver.SaveCallback {
        override fun onSaved(result: Pair<SaveStatus, ArrayList<String>?>) {
            when (result.first) {
                SaveStatus.SUCCESS -> {
                    val resultList = result.second
                    // Only the first path is kept: a result of ["a", "b"] records "a". A null or
                    // empty list records no path, but the success command still runs.
                    resultList?.firstOrNull()?.let {
                        viewModel.setExternalFilePath(it)
                    }
                    viewModel.runOnSaveSuccess()
                }

                SaveStatus.INSUFFICIENT_STORAGE_SPACE -> viewModel.runOnSaveFailedInsufficientSpace()
                else -> viewModel.runOnSaveFailed()
            }
        }
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        val binding = VideoEditShareBinding.inflate(aInflater, aContainer, false)
        binding.setMediaItem(viewModel)
        // Ties the LiveData bindings to the view lifecycle, so the UI updates while the view
        // exists and stops observing when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val androidPermissionsChecker =
            (requireActivity().application as GeckoApplication).androidPermissionsChecker
        permissionRequester =
            SupportFragmentPermissionRequester(this, androidPermissionsChecker)

        // The saver is bound to the view's lifecycle rather than the fragment's, and a new one is
        // created each time the view is recreated.
        backgroundMediaSaver = BackgroundMediaSaver(viewLifecycleOwner.lifecycle)
        return binding.root
    }

    override fun onPause() {
        // The listener is cleared before deactivation, so nothing the shared model raises while
        // deactivating reaches this fragment. onResume uses the reverse order, so callbacks raised
        // during activation do reach it.
        viewModel.setViewListener(null)
        viewModel.deactivate()
        super.onPause()
    }

    override fun onResume() {
        viewModel.setViewListener(this)
        viewModel.activate()
        super.onResume()
    }

    /**
     * Reports whether the permission is already granted. The view model passes this result on to
     * the shared model as canRequestPermission.
     */
    override fun hasPermission(aPermission: PermissionType): Boolean =
        permissionRequester.isPermissionGranted(aPermission)

    override fun openVideoExternally(aVideoFilePath: String?) {
        MediaViewer().openMediaFile(requireActivity(), getString(R.string.open_with), aVideoFilePath)
    }

    /**
     * Permission is required only when MediaSaver reports that external storage will be used.
     */
    override fun requiresPermissionToSave(): Boolean = MediaSaver().shouldUseExternalStorage()

    override fun requestPermission(aPermission: PermissionType) {
        permissionRequester.requestPermission(aPermission)
    }

    override fun shareVideoFile(aVideoFilePath: String) {
    }

    /**
     * Opens this app's system details page, where the user can grant permissions. It does nothing
     * when the fragment has no context, for example when it is detached.
     */
    override fun showPermissionsSettings() {
        val context = context
        if (context != null) {
            val intent = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + (context.packageName))
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Saves the single file in the background. The result arrives later through
     * saveResultListener.
     */
    override fun saveVideo(aVideoFilePath: String) {
        backgroundMediaSaver.saveFilesAsync(arrayOf(aVideoFilePath), saveResultListener)
    }

    override fun onCleanUp() {
        viewModel.cleanUp()
    }
}
