/*
 * Plays Lottie animations whose asset file names come from the fragment's own attachment view
 * model, which the base class fills through bindAttachmentState whenever the activity-scoped view
 * state changes. Each new list cancels the running job and animation; an empty list leaves the
 * view stopped, a single file loops by itself, and several files are played one after another in a
 * coroutine loop. Asset JSON is read on the IO dispatcher and handed to the view on the main
 * thread.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.animation.Animator
import android.content.res.AssetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterDynamicHeaderImageBinding
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.startup.EmptyAnimatorListener
import app.onboarding.TroubleshooterAttachmentViewModel

class TroubleshooterDynamicHeaderImageFragment : TroubleshooterBaseFragment() {
    companion object {
        private const val TAG = "TroubleDynamicHeader"

        fun create() = TroubleshooterDynamicHeaderImageFragment()
    }

    /**
     * A plain instance, separate from the base class's activity-scoped model; both the layout
     * binding and refreshAttachment use it.
     */
    private val viewModel = TroubleshooterAttachmentViewModel()
    /**
     * Set in onCreateView, so anything touching it before the view exists throws.
     */
    private lateinit var mBinding: FragmentTroubleshooterDynamicHeaderImageBinding
    private lateinit var mAssetManager: AssetManager
    private var mAnimationJob: Job? = null

    override fun getViewModel(): TroubleshooterAttachmentViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept from the application context for the fragment's whole lifetime, so openAsset works
        // for any later view.
        mAssetManager = requireContext().applicationContext.assets
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_troubleshooter_dynamic_header_image,
                container,
                false
        )

        // Lets the layout's LiveData bindings follow the view lifecycle rather than the
        // fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setFragmentViewModel(viewModel)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission, including a repeat of the same list, restarts playback from the start.
        viewModel.dynamicImageList.observe(viewLifecycleOwner, Observer { aAnimations ->
            onAnimationsChanged(aAnimations)
        })
    }

    private fun onAnimationsChanged(aAnimations: List<String>) {
        // The old job is cancelled before the view is stopped, so a loop suspended in
        // playAnimation does not go on to the next file.
        mAnimationJob?.cancel()
        mBinding.troubleshooterImageView.cancelAnimation()

        if (aAnimations.isEmpty()) {
            return
        }

        // Launched in the view lifecycle scope, so the loop ends when the view is destroyed.
        mAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
            if (aAnimations.size == 1) {
                val anim = aAnimations.first()
                try {
                    val jsonAdapter = openAsset(anim)

                    mBinding.troubleshooterImageView.setAnimationFromJson(jsonAdapter, anim)

                    mBinding.troubleshooterImageView.progress = 0f
                    // With one file the view repeats it itself, so no loop or end listener is
                    // needed.
                    mBinding.troubleshooterImageView.repeatCount = LottieDrawable.INFINITE
                    mBinding.troubleshooterImageView.playAnimation()
                } catch (aThrowable: Throwable) {
                    SystemLog.warn(TAG, "Caught Throwable $aThrowable")
                }
            } else {
                try {
                    loopAnimations(aAnimations)
                } catch (aException: TroubleshooterException) {
                    SystemLog.error(TAG, "Animation was cancelled", aException)
                }
            }
        }
    }

    /**
     * Each file in turn is played to its end before the next is loaded; with ["a", "b"] the order
     * is a, b, a, b and so on.
     */
    private suspend fun loopAnimations(aAnimations: List<String>) {
        // Repeats the whole list until its coroutine is cancelled.
        while (coroutineContext.isActive) {
            aAnimations.forEach {
                try {
                    playAnimation(it)
                } catch (aException: FileNotFoundException) {
                    SystemLog.info(TAG, "Could not find $it", aException)
                }
            }
        }
    }

    private suspend fun playAnimation(aAnimationFile: String) {
        try {
            val lottieJson = openAsset(aAnimationFile)

            mBinding.troubleshooterImageView.setAnimationFromJson(lottieJson, aAnimationFile)
            // Resets to the first frame, since the same view is reused for every file.
            mBinding.troubleshooterImageView.progress = 0f

            // Suspends until the animation ends or is cancelled
            suspendCoroutine<Unit> { continuation ->
                mBinding.troubleshooterImageView.addAnimatorListener(object : EmptyAnimatorListener() {
                    override fun onAnimationCancel(animation: Animator) {
                        // Removing the listener first keeps a later end or cancel on the reused
                        // view from resuming this continuation a second time.
                        mBinding.troubleshooterImageView.removeAnimatorListener(this)
                        continuation.resumeWithException(
                                TroubleshooterException(aAnimationFile)
                        )
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mBinding.troubleshooterImageView.removeAnimatorListener(this)
                        continuation.resume(Unit)
                    }
                })

                // Started only after the listener is attached, so the end event cannot be missed.
                mBinding.troubleshooterImageView.playAnimation()
            }
        } catch (throwable: Throwable) {
            SystemLog.warn(TAG, "Caught Throwable $throwable")
        }
    }

    /**
     * Returns the whole file as text; the reader is closed by use even if reading fails.
     */
    private suspend fun openAsset(aAnimationFile: String): String {
        return withContext(Dispatchers.IO) {
            mAssetManager
                    .open(aAnimationFile)
                    .bufferedReader()
                    .use {
                        it.readText()
                    }
        }
    }
}
