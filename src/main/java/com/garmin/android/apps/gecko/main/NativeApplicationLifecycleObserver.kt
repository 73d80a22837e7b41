/*
 * Forwards each foreground and background lifecycle event it observes to the wrapped
 * ApplicationLifecycleIntf as one matching call.
 */
package com.garmin.android.apps.gecko.main

import com.garmin.android.lib.platform.ApplicationLifecycleIntf

class NativeApplicationLifecycleObserver(
    private val mApplicationLifecycle: ApplicationLifecycleIntf
) : ApplicationLifecycleEventObserver {

    override fun onForegrounded() {
        mApplicationLifecycle.onApplicationForegrounded()
    }

    override fun onBackgrounded() {
        mApplicationLifecycle.onApplicationBackgrounded()
    }

}
