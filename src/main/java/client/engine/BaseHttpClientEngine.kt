/*
 * Gives engines a lazily built coroutine context and a close that acts only once. Closing
 * completes the root job held in that context.
 */
package client.engine

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import platform.createRootJob
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

public abstract class BaseHttpClientEngine(private val engineName: String) : HttpClientEngine {

    public open val dispatcher: CoroutineDispatcher = ClientDispatchers.defaultDispatcher()

    // Switched from 0 to 1 exactly once, through closeFlagUpdater
    @Volatile
    private var closed: Int = 0

    /**
     * The context is built on first access, so a subclass's dispatcher override is already set by
     * then. For example, engine name "x" gives CoroutineName "x-context".
     */
    private val lazyContext: Lazy<CoroutineContext> = lazy {
        createRootJob() +
                dispatcher +
                CoroutineName("${engineName}-context")
    }

    public override val coroutineContext: CoroutineContext by lazyContext

    public override fun close() {
        // Only the first call flips the flag from 0 to 1 and completes the job. Reading
        // coroutineContext here builds the context if it was never used.
        if (!closeFlagUpdater.compareAndSet(this, 0, 1)) return
        (coroutineContext[Job] as? CompletableJob)?.complete()
    }

    /**
     * The updater looks up the field by the name "closed", so renaming that field fails at
     * runtime.
     */
    private companion object {
        val closeFlagUpdater: AtomicIntegerFieldUpdater<BaseHttpClientEngine> =
            AtomicIntegerFieldUpdater.newUpdater(BaseHttpClientEngine::class.java, "closed")
    }
}
