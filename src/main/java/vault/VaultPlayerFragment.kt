/*
 * Plays an HLS stream for a vault item with share, download and Wi-Fi setup controls, and serves
 * as the listener its view model calls back into. onResume registers the fragment as listener,
 * attaches the view model and builds a fresh ExoPlayer. onPause undoes each of these steps and
 * drops pending handler posts, so the player exists only while the fragment is resumed. Until the
 * user taps the back button, the stream is prepared paused at 1000 ms with no controller;
 * startPlayback then rewinds to zero and plays. beginPlayback and the content position survive
 * recreation through the saved-instance bundle, while save and share results flow back to the view
 * model.
 */
package vault

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.VaultPlayerState
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.media.BackgroundMediaSaver
import media.MediaSaver
import media.MediaViewer
import media.SaveStatus
import app.settings.WifiConnectionsFragment
import app.styling.ColorUtils
import app.ui.options.ButtonBinder
import app.databinding.VaultShareBinding
import com.garmin.android.lib.userinterface.widget.FullScreenHelper
import java.lang.ref.WeakReference

class VaultPlayerFragment : BaseGeckoFragment(), VaultShareFragmentViewModel.VaultShareListener {

    private lateinit var permissionsRequester: SupportFragmentPermissionRequester

    private lateinit var mBackgroundMediaSaver: BackgroundMediaSaver

    private val mainHandler                 = Handler(Looper.getMainLooper())

    private val viewModel by viewModels<VaultShareFragmentViewModel>()

    /**
     * Held weakly so that callbacks outliving the view, such as the delayed share completion or
     * player events, read null instead of a stale binding. Every use goes through get()?.
     */
    private var bindingRef: WeakReference<VaultShareBinding> = WeakReference(null)

    /**
     * Position in milliseconds passed to seekTo in setupPlayer. When it is null, the player seeks
     * to 0, but only if beginPlayback is true, because otherwise setupPlayer overwrites it with
     * 1000 first.
     */
    private var savedPosition : Long? = null

    /**
     * False until the user taps the back button. It decides whether the controller is shown,
     * whether the player starts playing, and whether the ready state reveals the back button.
     */
    private var beginPlayback                = false

    /**
     * Created in setupPlayer on each resume and released in releasePlayer; it is null before the
     * first resume.
     */
    private var player : com.google.android.exoplayer2.SimpleExoPlayer? = null


    private val shareContract = ShareIntentContract()
    /**
     * The Boolean result is ignored. If the chooser returns before the fragment is resumed again,
     * completion is posted 1000 ms later through the binding's root view rather than run at once.
     */
    private val shareLauncher : ActivityResultLauncher<String> =
            registerForActivityResult(shareContract) { _ : Boolean ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                {
                    viewModel.completeShare()
                }
                else
                {
                    // Not resumed yet, so complete the share after a short delay
                    bindingRef.get()?.root?.postDelayed({ viewModel.completeShare() }, 1000)
                }
            }

    private val mediaSaverCallback = object : BackgroundMediaSaver.SaveCallback
    {
        // Routes the background save outcome: success schedules the Open With chooser and notifies
        // the view model, while a storage shortage and every other status report separate
        // failures.
        override fun onSaved(aResult : Pair<SaveStatus, ArrayList<String>?>)
        {
            when(aResult.first) {
                SaveStatus.SUCCESS -> {
                    // A null or empty path list passes null on to the chooser.
                    scheduleOpenWith (
                        aResult.second?.firstOrNull()
                    )

                    viewModel.invokeOnSaveSuccess()
                }

                SaveStatus.INSUFFICIENT_STORAGE_SPACE -> {
                    viewModel.invokeOnSaveFailedInsufficientSpace()
                }

                else -> viewModel.invokeOnSaveFailed()
            }
        }
    }


    private val playerListener = object: com.google.android.exoplayer2.Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // The back button is visible only in the ready state before playback has begun, where
            // it serves as the play trigger over the paused preview; every other state hides it.
            when (playbackState)
            {
                // idle, buffering
                1,
                2 -> {
                    bindingRef.get()?.backButton?.visibility = View.GONE
                }

                // ready
                3 -> {
                    // Flip the back button
                    bindingRef.get()?.backButton?.visibility = if (this@VaultPlayerFragment.beginPlayback) View.GONE else View.VISIBLE
                }

                // ended
                4 -> {
                    bindingRef.get()?.backButton?.visibility = View.GONE
                }
            }
            // The ready state splits on playWhenReady; for example, state 3 with playWhenReady
            // false becomes PAUSED. Any unlisted code falls back to IDLE.
            val playerState = when (playbackState)
            {
                1 -> VaultPlayerState.IDLE
                2 -> VaultPlayerState.BUFFERING
                3 -> if (playWhenReady) VaultPlayerState.PLAYING else VaultPlayerState.PAUSED
                4 -> VaultPlayerState.ENDED
                else -> VaultPlayerState.IDLE
            }
            viewModel.setPlayerState(playerState)
        }
    }


    // -- LIFECYCLE METHODS --

    override fun onCreateView(aInflater: LayoutInflater,
                              aContainer: ViewGroup?,
                              aSavedInstanceState: Bundle?
    ): View {
        // setup data binding
        val binding = VaultShareBinding.inflate(aInflater, aContainer, false)
                .apply {
                    setViewModel(this@VaultPlayerFragment.viewModel)
                    // Lets data-bound observables in the layout update only while the view
                    // lifecycle is active.
                    lifecycleOwner = viewLifecycleOwner
                    scrollView?.setScrollbarColor(ColorUtils.toArgb(this@VaultPlayerFragment.viewModel.scrollbarColor))
                    backButton.setOnClickListener {
                        startPlayback()
                    }
                    // Each ButtonBinder pairs an included layout with a view-model button and the
                    // command's value, which is read once here rather than observed.
                    ButtonBinder(headerBinding,     this@VaultPlayerFragment.viewModel.getSetupWiFiButton(),this@VaultPlayerFragment.viewModel.getSetupWiFiCommand().value,      viewLifecycleOwner)
                    ButtonBinder(controlsBinding,   this@VaultPlayerFragment.viewModel.getDownloadButton(), this@VaultPlayerFragment.viewModel.getDownloadCommand().value,       viewLifecycleOwner)
                    ButtonBinder(footerBinding,     this@VaultPlayerFragment.viewModel.getShareLinkButton(),this@VaultPlayerFragment.viewModel.getShareLinkCommand().value,      viewLifecycleOwner)
                }

        bindingRef = WeakReference(binding)

        val application = requireActivity().application as GeckoApplication
        // Rebuilt with every view; onCleanUp closes it.
        permissionsRequester = SupportFragmentPermissionRequester(this, application.androidPermissionsChecker)

        // Bound to the view lifecycle rather than the fragment's own lifecycle.
        mBackgroundMediaSaver = BackgroundMediaSaver(viewLifecycleOwner.lifecycle)

        // Restore saved position, as necessary
        aSavedInstanceState?.apply {
            // With no bundle, beginPlayback keeps its current value.
            beginPlayback = getBoolean(KEY_BEGIN_PLAYBACK, false)
        }

        // With no bundle, savedPosition becomes null; with a bundle that lacks the key, it becomes
        // 1000.
        savedPosition = aSavedInstanceState?.getLong(KEY_PLAYER_CONTENT_POSITION, 1000)

        return binding.root
    }

    override fun onPause() {
        // Read before super.onPause so the view model learns whether this pause is part of a
        // configuration change such as a rotation.
        val changingConfiguration = requireActivity().isChangingConfigurations
        super.onPause()
        viewModel.release(changingConfiguration)
        viewModel.setListener(null)
        // Pairs with setupPlayer in onResume. The handler clear that follows cancels any pending
        // Open With chooser, so a save finishing within 3 s of leaving never opens it.
        releasePlayer()

        // Clear any scheduled messages
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // The listener is set before attach here and cleared in onPause, so it brackets exactly
        // the resumed period.
        viewModel.setListener(this)
        viewModel.attach()
        setupPlayer()

        activity?.let {
            FullScreenHelper.makeActivityImmersiveStickyWhenLandscape(it)
        }
    }

    override fun onSaveInstanceState(aOutState : Bundle) {
        super.onSaveInstanceState(aOutState)
        player?.apply {
            // coerceAtLeast stops a negative position from being stored. When no player exists the
            // key is omitted, and restoring then falls back to 1000.
            aOutState.putLong(KEY_PLAYER_CONTENT_POSITION, contentPosition.coerceAtLeast(0L))
        }
        aOutState.putBoolean(KEY_BEGIN_PLAYBACK, beginPlayback)
    }

    override fun onStart() {
        super.onStart()
        // Let the system choose the orientation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onBackPressed(): Boolean {
        return MediaSaver().shouldUseExternalStorage()
    }


    // -- VAULT SHARE VIEW MODEL CALLBACKS --

    override fun navigateBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun openAppSettings() {
        // Opens this app's system details page in its own task; nothing happens when the fragment
        // has no context.
        context?.run {
            val settingsIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${packageName}"))
                .apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            this@VaultPlayerFragment.startActivity(settingsIntent)
        }
    }

    override fun onCleanUp() {
        // Also closes the permission requester created in onCreateView, so this must run only
        // after the view has been created.
        releasePlayer()
        permissionsRequester.close()
        viewModel.cleanUp()
    }

    override fun showDeviceDetail( aDeviceUniqueId: String) {
        FragmentUtils.addFragmentSlideForward( parentFragmentManager,
                                               R.id.main_fragment,
                                               WifiConnectionsFragment.newInstance( aDeviceUniqueId ),
                                               true,
                                               WifiConnectionsFragment.TAG)
    }

    override fun requestPermission(aPermission : PermissionType) = permissionsRequester.requestPermission(aPermission)

    override fun hasPermission(aPermission : PermissionType) = permissionsRequester.isPermissionGranted(aPermission)

    override fun onEmailRequested(aEmailSubject : String, aEmailBody : String)
    {
        // Capture the email data and invoke the action contract to send it
        shareContract.setSubject(aEmailSubject)
        // The contract holds subject and body as state because launch carries only a String, and
        // createIntent never reads that input string.
        shareContract.setBody(aEmailBody)
        shareLauncher.launch("vault_share_intent")
    }

    override fun onFileReady(aFilePath : String) {
        // Saves the single path asynchronously; the result returns through mediaSaverCallback.
        mBackgroundMediaSaver.saveFilesAsync( arrayOf(aFilePath), mediaSaverCallback)
    }

    override fun showSubscriptionStatus() {
        FragmentUtils.addFragmentSlideForward(
            parentFragmentManager,
            R.id.main_fragment,
            VaultSubscriptionFragment.newInstance(),
            true,
            "subscription_status_frag_key"
        )
    }
    // -- MEDIA STREAMING --

    private fun startPlayback() {
        // Switches from the paused preview to full playback with controls. Zeroing savedPosition
        // means a plain pause and resume, with no recreation, restarts from 0.
        beginPlayback = true
        bindingRef.get()?.playerView?.useController = true
        bindingRef.get()?.backButton?.visibility = View.GONE
        savedPosition = 0
        player?.apply {
            seekTo(0L)
            playWhenReady = true
        }
    }

    /**
     * Schedules an "Open With..." chooser for the saved file 3 seconds from now.
     */
    private fun scheduleOpenWith(aFilePath: String?)
    {
        // Runs on the main looper 3000 ms later. onPause removes it, so the chooser opens only if
        // the fragment stays resumed for that long.
        mainHandler.postDelayed({
            MediaViewer().openMediaFile(requireActivity(), getString(R.string.open_with), aFilePath)
        }, 3000L)
    }

    private fun setupPlayer() {
        player = com.google.android.exoplayer2.SimpleExoPlayer.Builder(requireActivity()).build()
        player?.addListener(playerListener)

        bindingRef.get()?.apply {
            // A 1 ms show timeout hides controlView's controls almost at once after each
            // interaction.
            controlView.setShowTimeoutMs(1)
            playerView.player = player
            controlView.player = player
            backButton.visibility = View.GONE
            playerView.useController = beginPlayback
        }
        // Before playback begins, the preview is always placed at 1000 ms, which overrides any
        // restored position.
        if (!beginPlayback) {
            savedPosition = 1000
        }
        player?.apply {
            playWhenReady = beginPlayback
            // seekTo follows prepare so the seek applies to the newly prepared source; a null
            // savedPosition seeks to 0.
            prepare(buildMediaSource())
            seekTo(savedPosition ?: 0L)
        }
    }

    private fun buildMediaSource(): com.google.android.exoplayer2.source.MediaSource {
        // The app package name becomes the user agent. The URL from viewModel.hlsUrl is always
        // built as an HLS source.
        val userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(requireActivity(), requireActivity().packageName)
        val defaultHttpDataSourceFactory = com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(requireActivity(), userAgent)
        val mediaUri             = Uri.parse(viewModel.hlsUrl)

        return com.google.android.exoplayer2.source.hls.HlsMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(mediaUri)
    }

    /**
     * Also detaches both views so they keep no released player; with no player, it only clears the
     * views.
     */
    private fun releasePlayer() {
        player?.apply {
            stop()
            removeListener(playerListener)
            release()
        }
        bindingRef.get()?.apply {
            playerView.player = null
            controlView.player = null
        }
    }


    /**
     * Created once per fragment and reused across launches, so each launch sends the subject and
     * body most recently set.
     */
    private class ShareIntentContract : androidx.activity.result.contract.ActivityResultContract<String, Boolean>() {
        private var subject = ""
        private var body    = ""

        override fun createIntent(context: Context, input: String): Intent {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
            // A null title leaves the chooser heading to the system.
            return Intent.createChooser(shareIntent, null)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Every result, including a cancelled chooser, maps to true.
            return true
        }

        fun setSubject(aSubject : String) {
            subject = aSubject
        }

        fun setBody(aBody: String) {
            body = aBody
        }
    }

    companion object {
        private const val KEY_PLAYER_CONTENT_POSITION = "player_content_position_key"
        private const val KEY_BEGIN_PLAYBACK = "begin_playback_key"
        fun newInstance(): VaultPlayerFragment {
            return VaultPlayerFragment()
        }
    }
}
