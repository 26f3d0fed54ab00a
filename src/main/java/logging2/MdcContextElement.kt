package logging2

import kotlinx.coroutines.ThreadContextElement
import org.slf4j.MDC
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that installs the given MDC context map on the thread running the coroutine
 * and restores the previous map afterwards.
 */
internal class MdcContextElement(
    private val contextMap: Map<String, String>? = MDC.getCopyOfContextMap()
) : ThreadContextElement<Map<String, String>?>, AbstractCoroutineContextElement(Key) {

    companion object Key : CoroutineContext.Key<MdcContextElement>

    /**
     * A null map clears MDC, so a coroutine captured without MDC does not see entries left on the
     * thread.
     */
    private fun setContextMap(contextMap: Map<String, String>?) {
        when (contextMap) {
            null -> MDC.clear()
            else -> MDC.setContextMap(contextMap)
        }
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Map<String, String>?) {
        setContextMap(oldState)
    }

    /**
     * This runs each time the coroutine resumes on a thread. The returned map is passed back as
     * oldState to restoreThreadContext when the coroutine suspends or completes.
     */
    override fun updateThreadContext(context: CoroutineContext): Map<String, String>? {
        val oldState = MDC.getCopyOfContextMap()
        setContextMap(contextMap)
        return oldState
    }
}
