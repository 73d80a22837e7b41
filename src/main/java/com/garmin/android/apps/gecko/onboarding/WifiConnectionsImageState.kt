/*
 * Mirrors a WifiConnectionsImageViewState into four LiveData values for a device image and its
 * animation. applyViewState copies every field at once, and before its first call each LiveData
 * holds no value.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.app.vm.WifiConnectionsImageViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.View

class WifiConnectionsImageState {
    private val deviceImageBackground = MutableLiveData<View>()
    private val deviceImage = MutableLiveData<ImageView>()
    private val deviceAnimationImageBackground = MutableLiveData<View>()
    private val deviceAnimation = MutableLiveData<String>()

    fun getDeviceAnimation() = deviceAnimation
    fun getDeviceAnimationImageBackground() = deviceAnimationImageBackground
    fun getDeviceImage() = deviceImage
    fun getDeviceImageBackground() = deviceImageBackground

    /**
     * Uses setValue, so it must run on the main thread, and observers are notified of each field
     * in turn.
     */
    fun applyViewState(aViewState: WifiConnectionsImageViewState) {
        deviceImageBackground.setValue(aViewState.deviceImageBackground)
        deviceImage.setValue(aViewState.deviceImage)
        deviceAnimationImageBackground.setValue(aViewState.deviceAnimationImageBackground)
        deviceAnimation.setValue(aViewState.deviceAnimation)
    }

}
