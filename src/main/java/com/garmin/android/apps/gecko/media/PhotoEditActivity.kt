/*
 * Hosts the photo editor and lets PhotoEditVm drive it through three listener interfaces. The view
 * model calls back onXxxShown and onXxxDismissed, and the activity answers by adding or removing
 * fragments found by fixed tags. It also reports navigation, dismissal, Wi-Fi permission and
 * location-service events, which this activity turns into finish, a permission launch or another
 * activity. The listeners are attached and the view models started in onResume, then detached and
 * stopped in onPause, so callbacks arrive only while the activity is resumed. Back presses and the
 * permission result are sent back into PhotoEditVm instead of being handled here.
 */
package com.garmin.android.apps.gecko.media

import android.app.ActivityOptions
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.MediaPreviewBinding
import app.footage.DisclaimerViewModel
import app.startup.EnableSystemAccessContract
import app.startup.launchEnableSystemAccess
import com.garmin.android.lib.userinterface.widget.FullScreenHelper
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseDialogActivity
import com.garmin.android.apps.gecko.onboarding.EnableSystemAccessActivity
import com.garmin.android.lib.base.DeviceUtils
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.network.ForgetWifiHelper

/**
 * Activity provided for photo editor user interface.
 */
class PhotoEditActivity : BaseDialogActivity(), PhotoEditVm.PhotoEditUiListener, PhotoEditVm.PhotoEditUnwindListener,
    PhotoEditVm.PhotoEditEventListener {

    /**
     * Tags under which the fragments are added and later found. Each show and hide pair must use
     * the same tag, or hide would not find what show added.
     */
    companion object {
        private const val EXPORT_PHOTO_PROGRESS_FRAG = "photo_edit_export_progress_frag"
        private const val EXPORT_PHOTO_SHARE_FRAG = "photo_edit_export_share_frag"
        private const val PHOTO_VIEWER_FRAG = "photo_edit_photo_viewer_frag"
    }

    private val photoViewModel by viewModels<PhotoEditVm>()
    private val editorViewModel by viewModels<DisclaimerViewModel>()

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the
     * activity-result API requires. The granted flag is passed straight to the view model.
     */
    private val permissionLauncher = registerForActivityResult(
            EnableSystemAccessContract()) { aGranted: Boolean ->
        photoViewModel.onWifiPermissionResult(aGranted)
    }

    /**
     * Enabled from the start. Every back press goes to the view model, which decides whether to
     * close or unwind through the listener callbacks.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            photoViewModel.handleBackButton()
        }
    }

    private fun showExportProgress() {
        // Looking the fragment up by tag first makes repeated show calls idempotent. A second
        // onExportProgressShown, or one after recreation when the fragment manager restored the
        // fragment, adds no duplicate.
        var frag = supportFragmentManager.findFragmentByTag(EXPORT_PHOTO_PROGRESS_FRAG) as VideoEditPanelFragment?
        if (frag == null) {
            frag = VideoEditPanelFragment.create()
            // The progress fragment and the photo viewer share R.id.photo_frag_container but have
            // different tags, so both can be added there.
            FragmentUtils.addFragment(supportFragmentManager, R.id.photo_frag_container, frag, false, EXPORT_PHOTO_PROGRESS_FRAG)
        }
    }

    private fun showExportShare() {
        // Add the share fragment only in portrait orientation or when landscape sharing is supported
        if (DeviceUtils.isPortrait(this) || isShareAllowed()) {
            var frag = supportFragmentManager.findFragmentByTag(EXPORT_PHOTO_SHARE_FRAG) as PhotoEditShareFragment?
            if (frag == null) {
                frag = PhotoEditShareFragment.create()
                FragmentUtils.addFragment(supportFragmentManager, R.id.share_frag_container, frag, false, EXPORT_PHOTO_SHARE_FRAG)
            }
        }
    }

    private fun showPhotoViewer() {
        var frag = supportFragmentManager.findFragmentByTag(PHOTO_VIEWER_FRAG) as PhotoViewerFragment?
        if (frag == null) {
            frag = PhotoViewerFragment.newInstance()
            FragmentUtils.addFragment(supportFragmentManager, R.id.photo_frag_container, frag, false, PHOTO_VIEWER_FRAG)
        }
    }

    private fun isShareAllowed(): Boolean = photoViewModel.isLandscapeShareSupported()

    private fun hideExportProgress() {
        // The lookup may return null when nothing was shown; that value is handed as is to
        // FragmentUtils.removeFragment.
        val frag = supportFragmentManager.findFragmentByTag(EXPORT_PHOTO_PROGRESS_FRAG) as VideoEditPanelFragment?
        FragmentUtils.removeFragment(supportFragmentManager, frag, false)
    }

    private fun hideExportShare() {
        val frag = supportFragmentManager.findFragmentByTag(EXPORT_PHOTO_SHARE_FRAG) as PhotoEditShareFragment?
        FragmentUtils.removeFragment(supportFragmentManager, frag, false)
    }

    private fun hidePhotoViewer() {
        val frag = supportFragmentManager.findFragmentByTag(PHOTO_VIEWER_FRAG) as PhotoViewerFragment?
        FragmentUtils.removeFragment(supportFragmentManager, frag, false)
    }

    /**
     * Despite its name, it requests no permission. When landscape sharing is not supported, it
     * asks FullScreenHelper to make the activity immersive sticky in landscape; otherwise it does
     * nothing.
     */
    private fun requestSystemAccess() {
        if (!isShareAllowed()) {
            FullScreenHelper.makeActivityImmersiveStickyWhenLandscape(this)
        }
    }

    override fun onPhotoViewerShown() {
        showPhotoViewer()
    }

    override fun onPhotoViewerDismissed() {
        hidePhotoViewer()
    }

    override fun onExportProgressShown() {
        showExportProgress()
    }

    override fun onExportProgressDismissed() {
        hideExportProgress()
    }

    override fun onExportShareShown() {
        showExportShare()
    }

    override fun onExportShareDismissed() {
        hideExportShare()
    }

    override fun onDismissRequested() {
        finish()
    }

    override fun onUnwindToMediaLibrary() {
        finish()
    }

    /**
     * Starts the activity-result flow; its outcome returns through permissionLauncher to
     * onWifiPermissionResult.
     */
    override fun onWifiPermissionRequested() {
        permissionLauncher.launchEnableSystemAccess()
    }

    override fun onOpenDeviceWifiSettings(aSsid: String, aDeviceName: String) {
        ForgetWifiHelper.forgetWifiAndOpenSettings(aSsid, aDeviceName)
    }

    /**
     * Opens EnableSystemAccessActivity with a scene-transition animation; the four booleans are
     * passed through unchanged to createIntent.
     */
    override fun onLocationServicesDisabled() {
        startActivity(
            EnableSystemAccessActivity.createIntent(this, false, true, true, false),
            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    /**
     * Reapplies the immersive setting after the base class closes its dialogs.
     */
    override fun dismissAllDialogs() {
        super.dismissAllDialogs()

        requestSystemAccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set the content view
        val binding = DataBindingUtil.setContentView<MediaPreviewBinding>(this, R.layout.activity_photo_edit)
        // Binds both view models to the layout, and the lifecycle owner lets LiveData-backed
        // bindings update only while this activity is active.
        binding.setMediaVm(photoViewModel)
        binding.setCaptureVm(editorViewModel)
        binding.lifecycleOwner = this

        // request permission
        requestSystemAccess()

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onPause() {
        // detach listeners from View/Model interface layers
        photoViewModel.setUiListener(null)
        photoViewModel.setEventListener(null)
        photoViewModel.setUnwindListener(null)
        // Listeners are cleared before deactivation, so no late callback reaches this activity
        // after it is paused.
        photoViewModel.deactivateAndUnregister(false)
        editorViewModel.stopObserving()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // attach listeners to View/Model interface layers
        photoViewModel.setUiListener(this)
        photoViewModel.setEventListener(this)
        photoViewModel.setUnwindListener(this)
        // Listeners are set before activateAndRegister, so the view model can already call back
        // into this activity when activation triggers callbacks.
        photoViewModel.activateAndRegister()
        editorViewModel.startObserving()
    }

    /**
     * Releases the photo view model's state and calls onAttachView on the disclaimer view model as
     * part of cleanup.
     */
    override fun onCleanUp() {
        photoViewModel.cleanUpViewModel()
        editorViewModel.onAttachView()
    }
}
