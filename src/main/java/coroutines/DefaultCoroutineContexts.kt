package coroutines

import kotlin.coroutines.CoroutineContext
import vy0.z0_2

/**
 * ioContext and defaultContext come from the same call; a change to one does not carry to the
 * other.
 */
public object DefaultCoroutineContexts : CoroutineContexts {
    override val mainContext: CoroutineContext =
        z0_2.c()
    override val ioContext: CoroutineContext =
        z0_2.b()
    override val defaultContext: CoroutineContext =
        z0_2.b()
    override val unconfinedContext: CoroutineContext =
        z0_2.a()
}
