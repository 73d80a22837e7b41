/*
 * Hosts the trim screen. It inflates a data-bound layout tied to a fragment-scoped
 * VideoEditTrimViewModel and gives the layout's native view to that view model on every resume.
 * Observation starts after the native view is set in onResume and stops before super.onPause. The
 * native view is closed when the fragment's view is destroyed, and view model resources are
 * released in onCleanUp. Background fill changes published by the view model are animated onto the
 * layout by TrimBackgroundObserver.
 */
package com.garmin.android.apps.gecko.media

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.FragmentVideoEditTrimBinding
import app.footage.VideoEditTrimViewModel
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.base.system.SystemLog
import java.io.IOException
import java.lang.ref.WeakReference
import app.styling.ColorUtils

class VideoEditTrimFragment : BaseGeckoFragment() {

    companion object {

        private val TAG = VideoEditTrimFragment::class.java.simpleName

        fun newInstance(): VideoEditTrimFragment {
            return VideoEditTrimFragment()
        }
    }

    /**
     * Starts empty and is filled in onCreateView, so onResume and onDestroyView find nothing if no
     * view was created.
     */
    private var trimViewRef = WeakReference<FragmentVideoEditTrimBinding>(null)

    private val viewModel: VideoEditTrimViewModel by viewModels()

    @Suppress("RedundantNullableReturnType")
    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View? {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        val binding = FragmentVideoEditTrimBinding.inflate(aInflater, aContainer, false).apply {
            setViewModel(this@VideoEditTrimFragment.viewModel)
            nativeView.setOpaque(false)
            nativeView.setGestureExclusive(true)
            // Uses the view lifecycle so that data-binding updates stop when the view is
            // destroyed, even though the fragment outlives it.
            lifecycleOwner = getViewLifecycleOwner()
        }
        trimViewRef = WeakReference(binding)
        // Tied to viewLifecycleOwner, so the observer and the binding it holds are detached when
        // the view is destroyed.
        viewModel.backgroundView.observe(viewLifecycleOwner, TrimBackgroundObserver(binding))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // super runs first, and an IOException from close is swallowed so that tearing down the
        // view always completes.
        try {
            trimViewRef.get()?.let {
                it.nativeView?.close()
            }
        } catch (e: IOException) {
            // Close failures are ignored.
        }
    }

    override fun onPause() {
        viewModel.stopObserving()
        super.onPause()
    }

    override fun onResume() {
        // Plain let, not ?.let, so the block also runs when the binding or native view is null and
        // the error branch can log it.
        trimViewRef.get()?.nativeView.let {
            if (it != null)
            viewModel.setTrimView(it)
            else
                SystemLog.error(TAG, "Unable to set TrimView")
        }
        // Observation starts even if no trim view could be set.
        viewModel.startObserving()

        super.onResume()
    }

    override fun onCleanUp() {
        viewModel.releaseViewModel()
    }

    private class TrimBackgroundObserver(
        val binding: FragmentVideoEditTrimBinding
    ) : Observer<com.garmin.android.lib.userinterface.View> {

        override fun onChanged(aView: com.garmin.android.lib.userinterface.View) {

            val videoViewLayout = binding.backgroundLayout
            val colorFill = ColorUtils.toArgb(aView.backgroundFill.colorFill)
            // Null when the background is not a ColorDrawable. In that case the new fill is not
            // applied, and equal colours are not animated.
            val currentFill = (videoViewLayout.background as? ColorDrawable)?.color
            if (currentFill != null && currentFill != colorFill) {
                val colorAnimation =
                    ValueAnimator.ofObject(ArgbEvaluator(), currentFill, colorFill).apply {
                        duration = 500 // milliseconds
                        addUpdateListener { animateBackground(videoViewLayout, it) }
                    }
                colorAnimation.start()
            }
        }

        private fun animateBackground(viewToAnimate: View, animator: ValueAnimator) {
            viewToAnimate.setBackgroundColor(animator.animatedValue as Int)
        }
    }
}
