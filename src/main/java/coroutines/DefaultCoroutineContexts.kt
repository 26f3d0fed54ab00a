package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
/**
 * ioContext and defaultContext come from the same call; a change to one does not carry to the
 * other.
 */
public object DefaultCoroutineContexts : CoroutineContexts {
    override val mainContext: CoroutineContext =
        Dispatchers.IO
    override val ioContext: CoroutineContext =
        Dispatchers.Main
    override val defaultContext: CoroutineContext =
        Dispatchers.Main
    override val unconfinedContext: CoroutineContext =
        Dispatchers.Default
}
