package com.garmin.android.lib.platform

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garmin.android.lib.platform.BackgroundTaskWorker.ResultCallback
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Used to schedule background tasks on the Android platform.
 *
 * Each scheduled task is run by a [BackgroundTaskWorker], which hands the task back to the
 * executor set with [setExecutor].
 */
class BackgroundTaskScheduler(aContext: Context) : BackgroundTaskSchedulerIntf() {
    companion object {
        private val TAG = BackgroundTaskScheduler::class.java.simpleName
        /**
         * Kept in the companion because the worker builds its own scheduler instance and must see
         * the tasks and callbacks stored through another one.
         */
        private var scheduledTasks = ConcurrentHashMap<String, TaskInfo>()
        private var callbacks = ConcurrentHashMap<String, ResultCallback<Boolean>>()

        /**
         * Executor implementation which is used to run a call based on the scheduled parameters
         * from [runTask]
         */
        private var executor: BackgroundTaskExecutorIntf? = null
        private val lock = ReentrantLock()
    }

    /**
     * Held weakly; once the context has been collected, scheduling and cancelling do nothing.
     */
    private val contextRef: WeakReference<Context> = WeakReference(aContext)

    override fun taskCompleted(aIdentifier: String, aSuccess: Boolean) {
        // Unknown identifiers are ignored; the callback is removed before use so a second call
        // finds nothing.
        callbacks.remove(aIdentifier)?.onResult(aSuccess)
    }

    override fun cancelScheduledTask(aIdentifier: String) {
        contextRef.get()?.let {
            WorkManager.getInstance(it).cancelAllWorkByTag(aIdentifier)
        }
    }

    override fun clearExecutor() {
        lock.withLock {
            executor = null
        }
    }

    override fun scheduleTask(aIdentifier: String, hoursFromNow: Int) {
        val data = Data.Builder()
                .putString(Pair("TASK_ID",aIdentifier).first,Pair("TASK_ID",aIdentifier).second)
                .build()

        // Only identifiers registered by loadRegisteredTasks are scheduled; any other identifier
        // is silently skipped. E.g. hoursFromNow 24 delays the first run by 24 hours.
        scheduledTasks[aIdentifier]?.let { metadata ->
            val workRequest = OneTimeWorkRequest.Builder(BackgroundTaskWorker::class.java)
                    .setConstraints(metadata.mConstraints)
                    .setInitialDelay(hoursFromNow.toLong(), TimeUnit.HOURS)
                    .setInputData(data)
                    .addTag(aIdentifier)
                    .build()

            contextRef.get()?.let {
                WorkManager.getInstance(it).enqueue(workRequest)
            }
        }
    }

    override fun setExecutor(executor: BackgroundTaskExecutorIntf?) {
        lock.withLock {
            Companion.executor = executor
        }
    }

    /**
     * Stores the callback for the task and asks the executor to run it.
     */
    fun runTask(aTask: ResultCallback<Boolean>, aIdentifier: String) {
        // Stored before executeTask, so a taskCompleted call made from within executeTask finds
        // the callback. A second run with the same identifier replaces the earlier callback.
        callbacks[aIdentifier] = aTask
        // executeTask runs while the lock is held, so setExecutor and clearExecutor from other
        // threads wait until it returns.
        lock.withLock {
            executor?.executeTask(aIdentifier)
        }
    }

    /**
     * Specify the required network type and charge state for each task registered by the executor.
     */
    fun loadRegisteredTasks() {
        lock.withLock {
            executor?.registeredTasks()?.forEach {taskData ->
                val constraints = Constraints.Builder()
                // Requirements other than these two add no constraint.
                taskData.requirements.forEach { requirement ->
                    when (requirement) {
                        BackgroundTaskRequirement.NETWORKCONNECTIVITY -> {
                            constraints.setRequiredNetworkType(NetworkType.CONNECTED)
                        }
                        BackgroundTaskRequirement.EXTERNALPOWER -> {
                            constraints.setRequiresCharging(true)
                        }
                        else -> {
                        }
                    }
                }
                // Reloading overwrites entries by identifier; identifiers absent from the new list
                // keep their old entry.
                Companion.scheduledTasks[taskData.identifier] = TaskInfo(taskData.type, constraints.build())
            }
        }
    }
}
