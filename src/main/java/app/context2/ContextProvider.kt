/*
 * Holds the current Android Context and pushes each new one to the registered CaloriesInfo
 * listeners; a listener added while a context is set gets it at once, before joining the set.
 */
package app.context2

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextProvider {
    private val listeners = CopyOnWriteArraySet<CaloriesInfo>()

    @Volatile
    private var currentContext: Context? = null

    val context: Context?
        get() = currentContext

    fun setContext(context: Context) {
        currentContext = context
        for (listener in listeners) {
            listener.onContextChanged(context)
        }
    }

    /**
     * Clearing does not notify listeners.
     */
    fun clearContext() {
        currentContext = null
    }

    fun addListener(listener: CaloriesInfo) {
        val context = currentContext
        if (context != null) {
            listener.onContextChanged(context)
        }
        listeners.add(listener)
    }

    fun removeListener(listener: CaloriesInfo) {
        listeners.remove(listener)
    }
}
