package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.x_2
import com.garmin.android.apps.app.vm.WifiConnectionsImageViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.View

/**
 * Holds the image state for a Wi-Fi connection screen. The holders stay empty until applyViewState
 * is first called.
 */
class WifiConnectionsImageState {
    private val deviceImageBackground = x_2<View>()
    private val deviceImage = x_2<ImageView>()
    private val deviceAnimationImageBackground = x_2<View>()
    private val deviceAnimation = x_2<String>()

    fun getDeviceAnimation() = deviceAnimation
    fun getDeviceAnimationImageBackground() = deviceAnimationImageBackground
    fun getDeviceImage() = deviceImage
    fun getDeviceImageBackground() = deviceImageBackground

    /**
     * Each call overwrites all four holders from the given state.
     */
    fun applyViewState(aViewState: WifiConnectionsImageViewState) {
        deviceImageBackground.o(aViewState.deviceImageBackground)
        deviceImage.o(aViewState.deviceImage)
        deviceAnimationImageBackground.o(aViewState.deviceAnimationImageBackground)
        deviceAnimation.o(aViewState.deviceAnimation)
    }

}
