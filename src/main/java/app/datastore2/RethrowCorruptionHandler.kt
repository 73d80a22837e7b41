package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

// Rethrows the corruption instead of replacing the stored data with a default value,
// so the corrupted datastore file stays on disk.
class RethrowCorruptionHandler<T : Any> : CorruptionHandler<T?> {
    /**
     * The declared return type is never produced; every call ends in the throw.
     */
    override suspend fun handleCorruption(ex: CorruptionException): T? = throw ex
}
