package app.startup

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.garmin.android.lib.base.system.SystemLog

class LottieAnimationHelper {
    companion object {
        /**
         * Plays the named Lottie animation in an endless loop unless the view is already animating.
         * Logs under [aDebugString] when no animation name is given.
         */
        fun showAnimation(aAnimationView: LottieAnimationView, animationName: String?, aDebugString: String) {
            if (animationName.isNullOrEmpty()) {
                SystemLog.log(aDebugString, "Null animation passed to showAnimation()")
                return
            }

            // A running animation is left as it is, even when a different name is passed.
            if (aAnimationView.isAnimating) {
                return
            }

            aAnimationView.enableMergePathsForKitKatAndAbove(true)
            // Loops until the view stops it; the setting is applied before the animation is loaded
            // and started.
            aAnimationView.repeatCount = LottieDrawable.INFINITE

            aAnimationView.setAnimation(animationName)
            aAnimationView.playAnimation()
        }
    }
}
