/*
 * Lets a corrupted DataStore read as null instead of failing.
 */
package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class EmptyCorruptionHandler<T : Any> : CorruptionHandler<T?> {
    override suspend fun handleCorruption(ex: CorruptionException): T? = null
}
