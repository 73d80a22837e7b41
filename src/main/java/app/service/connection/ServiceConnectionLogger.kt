/*
 * Binding through this connection ignores the binder passed to onServiceConnected, and each
 * callback only writes a debug line.
 */
package app.service.connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.garmin.android.lib.base.system.SystemLog

/**
 * Service connection that only logs when the service gets connected or disconnected.
 */
class ServiceConnectionLogger : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        SystemLog.d(TAG, "onServiceConnected")
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        SystemLog.d(TAG, "onServiceDisconnected")
    }

    companion object {
        /**
         * The simple class name is used, so log lines carry no package prefix.
         */
        private val TAG: String = ServiceConnectionLogger::class.java.simpleName
    }
}
