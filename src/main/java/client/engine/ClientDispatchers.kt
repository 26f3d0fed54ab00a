/*
 * Supplies Dispatchers.IO as the default engine dispatcher.
 */
package client.engine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object ClientDispatchers {

    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
