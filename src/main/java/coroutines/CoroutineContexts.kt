/*
 * Groups the unconfined, IO, default and main coroutine contexts behind one interface that
 * implementations supply.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

public interface  CoroutineContexts {
    public val unconfinedContext: CoroutineContext

    public val ioContext: CoroutineContext

    public val defaultContext: CoroutineContext

    public val mainContext: CoroutineContext
}
