/*
 * Plays onboarding tutorial animations one after another. Each animation is a JSON asset whose
 * name comes from TutorialVM.currentFrame. When an animation ends, the listener calls
 * advanceFrame, and the view model's next frame value triggers loading and playing the next asset.
 * The listener is attached only between onStart and onStop, so advancing stops while the fragment
 * is not visible. Back presses are always reported as handled, and the screen is kept on until
 * onDestroy.
 */
package com.garmin.android.apps.gecko.onboarding

import android.animation.Animator
import android.content.res.AssetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.garmin.android.apps.app.spkvm.OnboardingTutorialViewModelIntf
import com.garmin.android.lib.base.system.Logger
import app.databinding.TutorialFragmentBinding
import java.io.FileNotFoundException

class TutorialFragment : Fragment(), BackPressHandler {
    private lateinit var mVM: TutorialVM
    private lateinit var mBinding: TutorialFragmentBinding
    /**
     * The view model interface is fetched when the fragment is constructed, and !! throws if no
     * singleton exists.
     */
    private val viewModelIntf = OnboardingTutorialViewModelIntf.getSingleton()!!
    private lateinit var mAssetManager: AssetManager
    private val mAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit
        // Each finished animation asks for the next frame; the currentFrame observer in onStart
        // then loads it.
        override fun onAnimationEnd(animation: Animator) = mVM.advanceFrame()
    }

    /**
     * Always reports the back press as handled.
     */
    override fun handleBackPress(): Boolean = true

    override fun onCreate(aSavedInstanceState: Bundle?) {
        super.onCreate(aSavedInstanceState)
        mVM = TutorialVM(viewModelIntf)
        mAssetManager = requireContext().applicationContext.assets
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        mBinding = TutorialFragmentBinding.inflate(aInflater)
        return mBinding.apply {
            viewModel = mVM
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            lifecycleOwner = viewLifecycleOwner
            // This adds the fragment's lifecycle, not the view's, as an observer source for mVM,
            // and it is added again on every view creation.
            lifecycle.addObserver(mVM)
        }.root
    }

    override fun onDestroy() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the removal in onStop, so advanceFrame is never called while the fragment is
        // stopped.
        mBinding.animationView.addAnimatorListener(mAnimatorListener)
        // LiveData delivers the latest frame when the view lifecycle starts, so playback resumes
        // from the current frame after a restart.
        mVM.currentFrame.observe(viewLifecycleOwner) {
            if (it != null) {
                playAnimationFromAsset(it)
            }
        }
    }

    override fun onStop() {
        mBinding.animationView.removeAnimatorListener(mAnimatorListener)
        super.onStop()
    }

    private fun playAnimationFromAsset(asset: String) {
        try {
            // The whole asset is read as text, and use closes the reader even if reading fails.
            val jsonString = mAssetManager.open(asset).bufferedReader().use { it.readText() }
            mBinding.animationView.setAnimationFromJson(jsonString, asset)
            // Progress is reset so that each frame starts from its beginning.
            mBinding.animationView.progress = 0F
            mBinding.animationView.playAnimation()
        } catch (e: FileNotFoundException) {
            Logger.e(TAG, "Could not find $asset", e)
        }
    }

    companion object {
        private val TAG = TutorialFragment::class.java.name

        @JvmStatic
        fun getInstance() = TutorialFragment()
    }
}
