/*
 * DataStore corruption handler that replaces corrupt data with whatever the supplied function
 * builds from the exception.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ProducerCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {

    override suspend fun handleCorruption(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
