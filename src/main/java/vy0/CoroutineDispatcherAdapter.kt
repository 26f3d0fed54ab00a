/*
 * An Executor that forwards each Runnable to dispatcher when dispatch is needed, and otherwise
 * runs it inline. dispatcher must be set before first use.
 */
package vy0

import java.util.concurrent.Executor
import context.DispatcherKey

internal class CoroutineDispatcherAdapter : Executor {

    lateinit var dispatcher: ZendeskDispatcher

    override fun execute(block: Runnable) {
        if (dispatcher.isDispatchNeeded(DispatcherKey)) {
            dispatcher.dispatch(DispatcherKey, block)
        } else {
            block.run()
        }
    }

    override fun toString(): String = dispatcher.toString()
}
