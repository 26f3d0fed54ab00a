package app.support.di

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import vy0.z0_2

class DispatcherProvider {

    fun mainDispatcher(): CoroutineDispatcher = z0_2.b()

    fun ioDispatcher(): CoroutineDispatcher = z0_2.c()

    fun singleThreadDispatcher(): CoroutineDispatcher {
        val executor = Executors.newSingleThreadExecutor()
        // Each call creates a new executor and thread; the returned dispatcher is never closed
        // here, so callers own shutting it down.
        return executor.asCoroutineDispatcher()
    }

    companion object
}
