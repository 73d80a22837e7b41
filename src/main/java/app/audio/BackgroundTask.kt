/*
 * Runs the work of each execute() call off the main thread and hands its result back on the main
 * thread. The coroutine starts on MainScope and switches to Dispatchers.Default for
 * doInBackground. It then calls onResultReceived if it was not cancelled meanwhile, or
 * onResultDiscarded if it was.
 */
package app.audio

import com.garmin.android.lib.base.system.SystemLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BackgroundTask<Param : Any, Result : Any?> {

    companion object {
        // Falls back to the enclosing class name when the companion reports its own name
        private val TAG: String = this::class.simpleName.let {
            // In a companion, this::class is the companion itself, so TAG is the enclosing
            // BackgroundTask's name for every subclass.
            if (it == "Companion" || it == null) this::class.java.enclosingClass.simpleName else it
        }
    }

    private var job: Job? = null
    private val scope: CoroutineScope = MainScope()

    fun cancel() {
        if (job?.isActive == true) {
            job?.cancel(CancellationException("$TAG cancelled by user"))
        }
    }

    /**
     * Each call launches a new coroutine and replaces job, so cancel() and isRunning() see only
     * the latest one.
     */
    fun execute(param: Param) {
        val handler = CoroutineExceptionHandler { _, e ->
            if (e is CancellationException) {
                SystemLog.warn(TAG, "Background Job was cancelled")
            } else {
                SystemLog.error(TAG, "Exception: $e")
            }
        }
        job = scope.launch(handler) {
            var result: Result? = null
            try {
                // NonCancellable lets doInBackground finish even after cancel(); an exception from
                // it is logged and leaves the result null.
                withContext(Dispatchers.Default + NonCancellable) {
                    // Skips the work when cancelled before reaching Dispatchers.Default; the null
                    // result then goes to onResultDiscarded.
                    if (this@launch.isActive) {
                        try {
                            result = doInBackground(param)
                        } catch (e: Exception) {
                            SystemLog.error(TAG, "Exception in doInBackground(): $e")
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancelled while doInBackground ran: the result is handed to onResultDiscarded below.
            }
            if (isActive) {
                onResultReceived(result)
            } else {
                onResultDiscarded(result)
            }
            job = null
        }
    }

    fun isRunning(): Boolean {
        return job?.isActive == true
    }

    protected abstract fun doInBackground(param: Param): Result?
    protected abstract fun onResultReceived(result: Result?)
    protected abstract fun onResultDiscarded(result: Result?)
}
