package app.work.futures

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * A [ListenableFuture] which monitors a [Job] and updates the given [SettableFuture] correspondingly.
 *
 * @property job The running job to be monitored
 * @property future The actual future backing this class
 */
class JobListenableFuture<R>(
    private val job: Job,
    private val future: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> by future {

    /**
     * Normal completion requires that complete() was already called; otherwise require throws
     * inside this completion handler.
     */
    init {
        job.invokeOnCompletion { e ->
            if (e == null) {
                require(future.isDone)
            } else if (e is CancellationException) {
                future.cancel(true)
            } else {
                // The cause is unwrapped when present, so listeners see the underlying failure.
                future.setException(e.cause ?: e)
            }
        }
    }

    fun complete(result: R) {
        future.set(result)
    }
}
