/*
 * Hosts a video-editing screen whose layout is driven by VideoEditViewModel. While resumed, the
 * activity registers itself as the view model's navigation, trim-view and event listener, and the
 * view model calls back to show or hide the player, trim, viewport, camera-selection, export and
 * share fragments. Each add helper looks up its fragment by tag first, so repeated show calls add
 * at most one instance per tag. Each remove helper passes the lookup result to FragmentUtils, and
 * that result is null when nothing is attached under the tag. Back presses, Wi-Fi permission
 * results and cleanup are forwarded to the view model.
 */
package com.garmin.android.apps.gecko.media

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.MediaPanelBinding
import app.footage.DisclaimerViewModel
import app.startup.EnableSystemAccessContract
import app.startup.launchEnableSystemAccess
import com.garmin.android.lib.userinterface.widget.FullScreenHelper
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseDialogActivity
import com.garmin.android.apps.gecko.main.MainActivity
import com.garmin.android.apps.gecko.onboarding.EnableSystemAccessActivity
import com.garmin.android.lib.base.DeviceUtils
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.network.ForgetWifiHelper

class VideoEditActivity : BaseDialogActivity(), VideoEditViewModel.NavigationListener, VideoEditViewModel.TrimViewListener, VideoEditViewModel.VideoEditEventListener {

    private val viewModel: VideoEditViewModel by viewModels()
    private val shareViewModel: DisclaimerViewModel by viewModels()
    /**
     * Read once from the launching intent and passed to both deactivate and cleanUp. It stays
     * false when the intent has no extras or lacks the key.
     */
    private var needsWifiManagement = false

    /**
     * Registered as a property initializer, so it exists before the activity starts. The launcher
     * hands the boolean result straight to the view model.
     */
    private val enableSystemAccessLauncher = registerForActivityResult(EnableSystemAccessContract()) { hasPermission ->
        viewModel.onWifiPermissionResult(hasPermission)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            needsWifiManagement = it.getBoolean("needs_wifi_management_extra_key", false)
        }

        // Both view models are bound into one layout. Setting lifecycleOwner lets observable
        // bindings in the layout update while the activity is active.
        DataBindingUtil.setContentView<MediaPanelBinding>(this, R.layout.activity_video_edit).apply {
            setMediaViewModel(this@VideoEditActivity.viewModel)
            setViewModel(shareViewModel)
            lifecycleOwner = this@VideoEditActivity
        }.also {
            applyWindowFlags()
        }

        // The callback is always enabled, so system back never finishes the activity directly. The
        // view model decides what back means.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Listeners are cleared before deactivate, so show/hide or navigation callbacks cannot reach a
     * paused activity.
     */
    override fun onPause() {
        viewModel.setTrimViewListener(null)
        viewModel.setNavigationListener(null)
        viewModel.setEventListener(null)
        // Uses this class's override, which also reapplies the immersive window flags.
        dismissAllDialogs()
        viewModel.deactivate(needsWifiManagement)
        shareViewModel.stopObserving()
        super.onPause()
    }

    /**
     * This mirrors onPause in reverse order. Listeners are attached before activate, so callbacks
     * triggered by activation reach this activity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setTrimViewListener(this)
        viewModel.setNavigationListener(this)
        viewModel.setEventListener(this)
        viewModel.activate()
        shareViewModel.startObserving()
    }

    override fun showCameraSelectionBar() {
        addCameraSelection()
    }

    override fun showTrimTimeline() {
        addTrimFragment()
    }

    override fun hideCameraSelectionBar() {
        removeCameraSelection()
    }

    override fun showPictureInPicture() {
        addViewportAndOverlay()
    }

    override fun hidePictureInPicture() {
        removeViewportAndOverlay()
    }

    override fun hidePlayer() {
        removePlayerFragment()
    }

    override fun showPlayer() {
        addPlayerFragment()
    }

    override fun showExportProgress() {
        addExportFragment()
    }

    override fun hideExportProgress() {
        removeExportFragment()
    }

    override fun hideTrimTimeline() {
        removeTrimFragment()
    }

    /**
     * Dismissing dialogs can disturb the window's immersive state, so the flags are reapplied
     * afterwards.
     */
    override fun dismissAllDialogs() {
        super.dismissAllDialogs()
        applyWindowFlags()
    }

    override fun onDismiss() {
        finish()
    }

    /**
     * With CLEAR_TOP, an existing MainActivity in the task is brought forward and the activities
     * above it, this one included, are removed.
     */
    override fun navigateToDashboard() {
        Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }.also {
            startActivity(it)
        }
    }

    /**
     * Finishing returns to whatever activity sits beneath this one.
     */
    override fun navigateToMediaLibrary() {
        finish()
    }

    override fun onRequestWifiPermission() {
        enableSystemAccessLauncher.launchEnableSystemAccess()
    }

    override fun onOpenDeviceWifiSettings(aSsid: String, aDeviceName: String) {
        ForgetWifiHelper.forgetWifiAndOpenSettings(aSsid, aDeviceName)
    }

    override fun onLocationServicesDisabled() {
        val options = ActivityOptions.makeSceneTransitionAnimation(this)
        val intent = EnableSystemAccessActivity.createIntent(this, false, true, true, false)
        startActivity(intent, options.toBundle())
    }

    /**
     * Showing export progress also adds the share fragment. Hiding it removes the share fragment,
     * so the two appear and disappear together.
     */
    override fun onExportProgressShown() {
        addShareFragment()
    }

    override fun onExportProgressHidden() {
        removeShareFragment()
    }

    /**
     * Cleanup is delegated to the view models, and the Wi-Fi flag from the intent decides how the
     * edit view model cleans up.
     */
    protected override fun onCleanUp() {
        viewModel.cleanUp(needsWifiManagement)
        shareViewModel.onAttachView()
    }

    /**
     * The viewport is only added in portrait or when landscape editing is supported, while the
     * overlay is always added. For example, in landscape with supportsLandscapeEdit false, only
     * the overlay fragment appears.
     */
    private fun addViewportAndOverlay() {
        if (DeviceUtils.isPortrait(this) || isFullScreenMode()) {
            var fragment = supportFragmentManager.findFragmentByTag(VIEWPORT_FRAGMENT_KEY) as VideoEditViewportFragment?

            if (fragment == null) {
                fragment = VideoEditViewportFragment.newInstance()
                // The viewport shares trim_frag_container with the trim and share fragments.
                FragmentUtils.addFragment(supportFragmentManager, R.id.trim_frag_container, fragment, false, VIEWPORT_FRAGMENT_KEY)
            }
        }

        var fragment = supportFragmentManager.findFragmentByTag(PLAYER_OVERLAY_FRAGMENT_KEY) as NativeViewFragment?

        if (fragment == null) {
            fragment = NativeViewFragment.create()
            FragmentUtils.addFragment(supportFragmentManager, R.id.player_overlay_frag_container, fragment, false, PLAYER_OVERLAY_FRAGMENT_KEY)
        }
    }

    private fun addPlayerFragment() {
        var fragment = supportFragmentManager.findFragmentByTag(PLAYER_FRAGMENT_KEY) as VideoPlayerFragment?

        if (fragment == null) {
            fragment = VideoPlayerFragment.create()
            FragmentUtils.addFragment(supportFragmentManager, R.id.player_frag_container, fragment, false, PLAYER_FRAGMENT_KEY)
        }
    }

    /**
     * The same orientation rule as the viewport applies. In landscape without landscape-edit
     * support, showTrimTimeline adds nothing.
     */
    private fun addTrimFragment() {
        if (DeviceUtils.isPortrait(this) || isFullScreenMode()) {
            var fragment = supportFragmentManager.findFragmentByTag(TRIM_FRAGMENT_KEY) as VideoEditTrimFragment?

            if (fragment == null) {
                fragment = VideoEditTrimFragment.newInstance()
                FragmentUtils.addFragment(supportFragmentManager, R.id.trim_frag_container, fragment, false, TRIM_FRAGMENT_KEY)
            }
        }
    }

    private fun addShareFragment() {
        var fragment = supportFragmentManager.findFragmentByTag(VIDEO_EDIT_SHARE_FRAGMENT_KEY) as VideoEditShareFragment?

        if (fragment == null) {
            fragment = VideoEditShareFragment.create()

            FragmentUtils.addFragment(supportFragmentManager, R.id.trim_frag_container, fragment, false, VIDEO_EDIT_SHARE_FRAGMENT_KEY)
        }
    }

    /**
     * The export fragment goes into the player container, the same one used by the player
     * fragment.
     */
    private fun addExportFragment() {
        var fragment = supportFragmentManager.findFragmentByTag(VIDEO_EDIT_EXPORT_FRAGMENT_KEY) as PhotoViewerFragment2?

        if (fragment == null) {
            fragment = PhotoViewerFragment2.newInstance()

            FragmentUtils.addFragment(supportFragmentManager, R.id.player_frag_container, fragment, false, VIDEO_EDIT_EXPORT_FRAGMENT_KEY)
        }
    }

    /**
     * Camera selection follows the portrait-or-landscape-edit rule, so hideCameraSelectionBar may
     * find no fragment to remove.
     */
    private fun addCameraSelection() {
        if (DeviceUtils.isPortrait(this) || isFullScreenMode()) {
            var fragment = supportFragmentManager.findFragmentByTag(PLAYER_CAMERA_SELECTION_FRAGMENT_KEY) as PhotoEditFragment?

            if (fragment == null) {
                fragment = PhotoEditFragment.newInstance()
                FragmentUtils.addFragment(supportFragmentManager, R.id.camera_selection_frag_container, fragment, false, PLAYER_CAMERA_SELECTION_FRAGMENT_KEY)
            }
        }
    }

    private fun removeExportFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(VIDEO_EDIT_EXPORT_FRAGMENT_KEY) as? PhotoViewerFragment2

        FragmentUtils.removeFragment(supportFragmentManager, fragment, false)
    }

    private fun removeShareFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(VIDEO_EDIT_SHARE_FRAGMENT_KEY) as? VideoEditShareFragment

        FragmentUtils.removeFragment(supportFragmentManager, fragment, false)
    }

    private fun removePlayerFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(PLAYER_FRAGMENT_KEY) as VideoPlayerFragment?

        FragmentUtils.removeFragment(supportFragmentManager, fragment, false)
    }

    private fun removeTrimFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(TRIM_FRAGMENT_KEY) as? VideoEditTrimFragment

        FragmentUtils.removeFragment(supportFragmentManager, fragment, false)
    }

    /**
     * Both fragments are removed whatever the orientation, even if the viewport was never added.
     */
    private fun removeViewportAndOverlay() {
        val viewportFragment = supportFragmentManager.findFragmentByTag(VIEWPORT_FRAGMENT_KEY) as? VideoEditViewportFragment

        FragmentUtils.removeFragment(supportFragmentManager, viewportFragment, false)

        val nativeViewFragment = supportFragmentManager.findFragmentByTag(PLAYER_OVERLAY_FRAGMENT_KEY) as? NativeViewFragment

        FragmentUtils.removeFragment(supportFragmentManager, nativeViewFragment, false)
    }

    private fun removeCameraSelection() {
        val fragment = supportFragmentManager.findFragmentByTag(PLAYER_CAMERA_SELECTION_FRAGMENT_KEY) as PhotoEditFragment?

        FragmentUtils.removeFragment(supportFragmentManager, fragment, false)
    }

    /**
     * True means the portrait-only fragments are also added in landscape.
     */
    private fun isFullScreenMode(): Boolean {
        return viewModel.supportsLandscapeEdit()
    }

    /**
     * This is called after setContentView and after every dialog dismissal, so the
     * immersive-in-landscape state is restored each time.
     */
    private fun applyWindowFlags() {
        FullScreenHelper.makeActivityImmersiveStickyWhenLandscape(this)
    }

    /**
     * Declared after onCreate in source, but property initializers run at construction, so it is
     * set before onCreate registers it.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onNavBackRequested()
        }
    }

    /**
     * Each fragment's tag must stay distinct, because every add and remove helper finds its
     * fragment only by tag.
     */
    companion object {
        private const val VIEWPORT_FRAGMENT_KEY = "video_edit_viewport_key"
        private const val PLAYER_OVERLAY_FRAGMENT_KEY = "video_edit_player_overlay_key"
        private const val PLAYER_FRAGMENT_KEY = "video_edit_player_frag_key"
        private const val TRIM_FRAGMENT_KEY = "video_edit_trim_frag_key"
        private const val VIDEO_EDIT_SHARE_FRAGMENT_KEY = "video_edit_share_frag_key"
        private const val VIDEO_EDIT_EXPORT_FRAGMENT_KEY = "video_edit_export_frag_key"
        private const val PLAYER_CAMERA_SELECTION_FRAGMENT_KEY = "video_edit_player_camera_selection_key"
    }
}
