/*
 * Hands out coroutine dispatchers: the shared main and IO dispatchers, or a single-thread
 * dispatcher.
 */
package app.support.di

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.Dispatchers
class DispatcherProvider {

    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Each call creates its own executor, so two returned dispatchers never share a thread.
     */
    fun singleThreadDispatcher(): CoroutineDispatcher {
        val executor = Executors.newSingleThreadExecutor()
        return executor.asCoroutineDispatcher()
    }

    companion object
}
