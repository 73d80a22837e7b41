/*
 * Shows the camera's live preview stream by binding a data-bound layout to two view models and
 * passing a LivePreviewController between this activity and LiveFeedVM. onCreate sets up the
 * layout and stream view. onResume creates or re-attaches the controller, then activates the view
 * models. onPause pauses the controller and closes it only when no configuration change is under
 * way. LiveFeedVM calls back through UIAccessIntf to close the screen, open Wi-Fi settings or ask
 * for location services.
 */
package com.garmin.android.apps.gecko.livefeed

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.ActivityLiveFeedBinding
import com.garmin.android.apps.gecko.main.BaseActivity
import com.garmin.android.apps.gecko.media.CameraConnectionStatusVM
import com.garmin.android.apps.gecko.onboarding.EnableSystemAccessActivity
import com.garmin.android.apps.gecko.onboarding.StreamPlayerProvider
import com.garmin.android.lib.network.ForgetNetworkUtils
import com.garmin.android.lib.userinterface.widget.FullScreenHelper
import com.garmin.android.lib.video.livepreview.LivePreviewController
import java.io.IOException

/**
 * This Activity is responsible for presenting the live preview stream of the camera.
 */
class LiveFeedActivity : BaseActivity(), LiveFeedVM.UIAccessIntf {
    private lateinit var mBinding: ActivityLiveFeedBinding
    /**
     * Null before the first resume and after a real pause closes it; it survives
     * configuration-change pauses, so resume only has to re-attach the view.
     */
    private var mLivePreviewController: LivePreviewController? = null
    private val mViewModel: LiveFeedVM by viewModels()
    private val mStatusViewModel: CameraConnectionStatusVM by viewModels()

    override fun onCreate(aSavedInstanceState: Bundle?) {
        super.onCreate(aSavedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_feed)
        mBinding.liveFeedVM = mViewModel
        mBinding.setStatusVm(mStatusViewModel)
        mBinding.lifecycleOwner = this

        // Configure the stream view to retain the stream player across configuration changes.
        mBinding.livePreviewStreamview.setRetainPlayerAcrossConfigurationChanges(true)
        mBinding.livePreviewStreamview.setStreamPlayerProviderIntf(StreamPlayerProvider())
        mBinding.livePreviewStreamview.isOpaque = false
        // Registers this activity for view model callbacks; onCleanUp clears it again.
        mViewModel.setUIAccessIntf(this)
    }

    override fun onResume() {
        if (mLivePreviewController == null) {
            // Ensure we always have a valid LivePreviewController after resume
            mLivePreviewController = LivePreviewController(mBinding.livePreviewStreamview)
        } else if (mLivePreviewController != null) {
            // Taken after a configuration change: the surviving controller is pointed at the newly
            // inflated stream view.
            mLivePreviewController?.setVideoView(mBinding.livePreviewStreamview)
        }
        mLivePreviewController?.onResume()
        mLivePreviewController?.activity = this
        // The view model gets the controller before activate, so activation can already use it.
        mViewModel.setLivePreviewController(mLivePreviewController)
        mViewModel.activate()

        mStatusViewModel.onResume()
        FullScreenHelper.makeActivityImmersiveStickyWhenLandscape(this)
        super.onResume()
    }

    override fun onPause() {
        mLivePreviewController?.onPause(isChangingConfigurations)
        if (!isChangingConfigurations) {
            // Not changing configurations. Then dispose the preview
            mViewModel.setLivePreviewController(null)
            try {
                // Close and dispose the preview controller.
                mLivePreviewController?.close()
                mLivePreviewController = null
            } catch (e: IOException) {}
        }
        // Passes true only when the activity is really leaving, not on a rotation.
        mViewModel.deactivate(!this.isChangingConfigurations)
        mStatusViewModel.onPause()
        super.onPause()
    }

    override fun onCleanUp() {
        mViewModel.setUIAccessIntf(null)
        mViewModel.cleanUp()
        mStatusViewModel.onCleanUp()
    }

    override fun onBackPressed() {
        val command = mViewModel.navBarBackButtonClicked().value
        // If the back command's value is null, the default back handling runs instead.
        command?.execute() ?: super.onBackPressed()
    }

    override fun onDismissLiveFeedView() {
        finish()
    }

    override fun onOpenDeviceWiFiSetting(aSSID: String, aDeviceName: String) {
        ForgetNetworkUtils.openWiFiSettingsWithForgetNetworkToast(aSSID, aDeviceName)
    }

    override fun onLocationServicesDisabled() {
        val enableLocationServicesIntent: Intent? = Intent(this, EnableSystemAccessActivity::class.java)
        enableLocationServicesIntent?.putExtra("acquire_location_services", true)
        // Uses request code 0 with a scene-transition animation.
        startActivityForResult(enableLocationServicesIntent, 0, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
    }
}
