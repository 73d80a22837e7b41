/*
 * Wraps one WifiNetwork so a list row can bind to its parts. Each getter reads the network on
 * every call instead of copying its values. Because the network is held weakly, every getter
 * returns null once it has been collected.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.WifiNetwork
import com.garmin.android.lib.userinterface.ButtonCoordinator
import com.garmin.android.lib.userinterface.ButtonViewComponent
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import java.lang.ref.WeakReference

/**
 * Properties and behaviors related to a view state of a single SSID wifi item in a ConstraintLayout
 */
class WifiNetworkViewState(
    aViewState: WifiNetwork
) : BaseObservable() {

    /**
     * This wrapper does not keep the network alive; some other owner must hold it for the getters
     * to return values.
     */
    private var networkRef = WeakReference<WifiNetwork?>(aViewState)

    val background: ButtonViewComponent?
        get() = networkRef.get()?.background

    val configuredNetworkImage: ImageView?
        get() = networkRef.get()?.configuredNetworkImage

    val configuredNetworkStatus: Label?
        get() = networkRef.get()?.configuredNetworkStatus

    val coordinator: ButtonCoordinator?
        get() = networkRef.get()?.coordinator

    val divider: ButtonViewComponent?
        get() = networkRef.get()?.divider

    val networkName: Label?
        get() = networkRef.get()?.name
}
