@file:OptIn(InternalCoroutinesApi::class)

package concurrency

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Stands in for a Main dispatcher that is not present; any use of it fails.
 */
internal class MissingMainDispatcher : MainCoroutineDispatcher(), Delay {
    /**
     * Returns itself so isMissing() can spot the placeholder through immediate.
     */
    override val immediate: MainCoroutineDispatcher get() = this

    /**
     * Dispatching or delaying always fails with the missing-module error; the block never runs.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable): Nothing = missingMainDispatcher()

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>): Nothing =
        missingMainDispatcher()
}
