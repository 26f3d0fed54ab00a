/*
 * DataStore corruption handler that rethrows the CorruptionException and leaves recovery to the
 * caller.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ThrowingCorruptionHandler<T> : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T = throw ex
}
