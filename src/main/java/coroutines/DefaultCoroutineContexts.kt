/*
 * Implements CoroutineContexts with the kotlinx.coroutines Dispatchers. AppComponentConfig uses
 * this object as its default when no contexts are given.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
/**
 * Each context is the dispatcher its name gives.
 */
public object DefaultCoroutineContexts : CoroutineContexts {
    /**
     * Dispatchers.Main only works when a main-thread dispatcher module, such as the Android one,
     * is on the classpath.
     */
    override val mainContext: CoroutineContext =
        Dispatchers.Main
    override val ioContext: CoroutineContext =
        Dispatchers.IO
    override val defaultContext: CoroutineContext =
        Dispatchers.Default
    override val unconfinedContext: CoroutineContext =
        Dispatchers.Unconfined
}
