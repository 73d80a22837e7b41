package com.garmin.android.lib.platform

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garmin.android.lib.base.system.SystemLog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Background task worker class used to dispatch the execution of a background task when its scheduled
 * execution is triggered by the system.
 */
class BackgroundTaskWorker(aContext: Context, aWorkerParams: WorkerParameters) :
        CoroutineWorker(aContext, aWorkerParams) {

    companion object {
        private val TAG = BackgroundTaskWorker::class.java.simpleName
    }

    /**
     * Cancellation handler passed when resuming the awaiting coroutine; does nothing.
     */
    val onCancellation: (Throwable) -> Unit = {}

    override suspend fun doWork(): Result = coroutineScope {
        SystemLog.d(TAG, "BackgroundTaskWorker started")
        // Without TASK_ID the task is not run and the worker reports failure.
        val taskId = inputData.getString("TASK_ID")
        val success = taskId?.let {
            // Suspends until taskCompleted invokes the callback stored by runTask; if that never
            // happens, the worker does not finish.
            awaitCallback { callback ->
                BackgroundTaskScheduler(applicationContext).runTask(callback, it)
            }
        } ?: false

        if (success) Result.success().also { SystemLog.d(TAG, "Worker success") }
        else Result.failure().also { SystemLog.d(TAG, "Worker failure") }
    }

    /**
     * This coroutine builder suspends until a callback is invoked.
     *
     * **Note:** If a callback is never invoked, this coroutine builder will
     * never resume.
     */
    suspend fun <T : Any> awaitCallback(
            block: (ResultCallback<T>) -> Unit
    ): T {
        return suspendCancellableCoroutine { continuation ->
            block(object : ResultCallback<T> {
                override fun onResult(result: T) {
                    // Resuming the same continuation a second time throws IllegalStateException,
                    // so onResult must be called at most once.
                    continuation.resume(result, onCancellation)
                }
            })
        }
    }

    interface ResultCallback<T : Any> {
        fun onResult(result: T)
    }
}
