/*
 * Hosts a live video preview screen. The inflated binding is tied to two view models, and the
 * presenter calls back through the ViewCallback methods to request permissions, open settings,
 * start the preview or close the screen. The preview controller is created on request, handed to
 * the presenter, and closed in onPause unless that pause is a configuration change after a system
 * access request. The binding is held only weakly, so callbacks that read it later may see null.
 */
package app.livefeed

import android.app.ActivityOptions
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LiveFeedFragmentBinding
import app.footage.CameraConnectionStatusViewModel
import app.startup.EnableSystemAccessContract
import app.startup.launchEnableSystemAccess
import com.garmin.android.lib.userinterface.widget.FullScreenHelper
import app.styling.ColorUtils
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.onboarding.EnableSystemAccessActivity
import com.garmin.android.apps.gecko.onboarding.StreamPlayerCreator
import com.garmin.android.lib.network.ForgetWifiHelper
import com.garmin.android.lib.video.livepreview.StreamPreviewController
import java.io.IOException
import java.lang.ref.WeakReference

class LiveFeedFragment : BaseGeckoFragment(), LiveFeedPresenter.ViewCallback {

    private var livePreviewPlayer: StreamPreviewController? = null
    /**
     * Weak reference, so this fragment does not keep the view tree reachable; every read goes
     * through get() and may return null.
     */
    private var bindingRef: WeakReference<LiveFeedFragmentBinding> = WeakReference(null)
    /**
     * Set when a system access request is launched and reset at the end of every onPause, so it
     * only affects the first pause after a request.
     */
    private var systemAccessRequested = false

    /**
     * Registered in a property initializer because the activity result API needs registration
     * before the fragment starts; the granted flag goes straight to the presenter.
     */
    private val permissionLauncher =
        registerForActivityResult(EnableSystemAccessContract()) { aGranted ->
            feedViewModel.onWiFiPermissionResult(aGranted)
        }

    private val feedViewModel: LiveFeedPresenter by viewModels()
    private val previewViewModel: CameraConnectionStatusViewModel by viewModels()

    override fun onWiFiPermissionRequested() {
        // Set before launching, so the onPause caused by the launched screen already sees it.
        systemAccessRequested = true
        permissionLauncher.launchEnableSystemAccess()
    }

    override fun onLocationServicesDisabled() {
        val intent = EnableSystemAccessActivity.createIntent(
            requireActivity(), false, true, true, aIsLocationNeeded = false
        )
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
    }

    override fun onOpenDeviceWiFiSettings(aSSID: String, aDeviceName: String) {
        ForgetWifiHelper.forgetWifiAndOpenSettings(aSSID, aDeviceName)
    }

    override fun onLivePreviewRequested() {
        // An existing controller is pointed at the current preview view; the run block creates one
        // only when livePreviewPlayer is null.
        livePreviewPlayer?.setView(bindingRef.get()?.videoPreview)
            ?: run {
                livePreviewPlayer = StreamPreviewController(bindingRef.get()?.videoPreview)
            }
        livePreviewPlayer?.syncStateFromPlayer()
        livePreviewPlayer?.setActivity(requireActivity())
        // The presenter gets the same controller that onPause later takes back by passing null.
        feedViewModel.setLivePreviewController(livePreviewPlayer)
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?,
    ): View {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        val theBinding = LiveFeedFragmentBinding.inflate(aInflater, aContainer, false).apply {
            setUiState(feedViewModel)
            setPresenter(previewViewModel)
            lifecycleOwner = viewLifecycleOwner
            scrollView?.setScrollbarColor(ColorUtils.toArgb(feedViewModel.getScrollbarColor()))
            // Keeps the player across configuration changes, which matches onPause leaving the
            // controller open in that case.
            videoPreview.setRetainPlayerAcrossConfigurationChanges(true)
            videoPreview.setStreamPlayerProviderIntf(StreamPlayerCreator())
            videoPreview.isOpaque = false
        }
        bindingRef = WeakReference(theBinding)
        // Registered after bindingRef is set, so a callback that arrives here can already reach
        // the preview view.
        feedViewModel.setCallback(this)
        return theBinding.root
    }

    override fun onPause() {
        val changingConfigurations = activity?.isChangingConfigurations ?: false
        // The preview stays enabled only while the activity is changing configuration, for example
        // on rotation.
        livePreviewPlayer?.setPreviewEnabled(changingConfigurations)

        // The player stays open only across a configuration change after system access was requested
        if (!changingConfigurations || !systemAccessRequested) {
            feedViewModel.setLivePreviewController(null)
            try {
                livePreviewPlayer?.close()
                // Reached only if close() returns normally; on IOException the reference is kept.
                livePreviewPlayer = null
            } catch (e: IOException) {
            }
        }
        // Receives true for a real pause and false for a configuration change.
        feedViewModel.deactivate(!changingConfigurations)
        previewViewModel.stopObserving()
        systemAccessRequested = false

        super.onPause()
    }

    override fun onResume() {
        // Same key that newInstance writes; null when no arguments were given.
        val preferredDeviceId = arguments?.getString("DEVICE_ID")
        feedViewModel.setPreferredDeviceId(preferredDeviceId)
        feedViewModel.start()
        previewViewModel.startObserving()
        FullScreenHelper.makeActivityImmersiveStickyWhenLandscape(requireActivity())
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Resets orientation to unspecified on every start, so the screen can rotate and reach the
        // configuration change path in onPause.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onCleanUp() {
        feedViewModel.setCallback(null)
        feedViewModel.cleanUp()
        previewViewModel.onAttachView()
    }

    override fun onDismissRequested() {
        // Posted to the root view, so the back press runs on a later main thread pass; nothing
        // happens if the binding was released.
        bindingRef.get()?.root?.post { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    companion object {
        private val TAG = LiveFeedFragment::class.java.simpleName

        /**
         * Stores the id, which may be null, under the key that onResume reads.
         */
        fun newInstance(aDeviceId: String?) = LiveFeedFragment().apply {
            arguments = Bundle().apply {
                putString("DEVICE_ID", aDeviceId)
            }
        }
    }
}
