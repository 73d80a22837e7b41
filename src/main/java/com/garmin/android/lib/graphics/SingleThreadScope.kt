/*
 * Runs coroutines on one dedicated, named thread. The executor's dispatcher plus a SupervisorJob
 * form the scope's context, so a failing child does not cancel its siblings. close() cancels that
 * job before shutting the executor down.
 */
package com.garmin.android.lib.graphics

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel

class SingleThreadScope(threadName: String) : CoroutineScope {
    private val scope: ExecutorCoroutineDispatcher
    private val context: CoroutineContext

    override val coroutineContext: CoroutineContext
        get() = context

    init {
        val dispatcher = Executors.newSingleThreadExecutor { runnable: Runnable -> createThread(threadName, runnable) }.asCoroutineDispatcher()
        scope = dispatcher
        context = scope + SupervisorJob()
    }

    private fun createThread(threadName: String, runnable: Runnable): Thread {
        return Thread(runnable, threadName)
    }

    fun close() {
        // Cancels the SupervisorJob, and with it every child coroutine, before the thread is
        // stopped.
        cancel()
        scope.close()
    }
}
