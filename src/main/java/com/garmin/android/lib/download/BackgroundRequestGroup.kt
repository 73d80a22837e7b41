package com.garmin.android.lib.download

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A group of download requests sharing the same network setting.
 */
data class BackgroundRequestGroup(
    val wifiOnly: Boolean,
    val requestIds: CopyOnWriteArrayList<Long> = CopyOnWriteArrayList<Long>()
) {

}
