/*
 * Holds in-memory SDK state keyed by strings: weakly held close handlers for open layouts,
 * per-execution state bags keyed by id, event listeners keyed by timestamped view name and seeded
 * from the injected map, and lifecycles keyed by view name that are read once. Listener and
 * lifecycle lookups match keys by substring, not by equality.
 */
package com.raltetia.roktsdk

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.raltetia.roktsdk.di.RoktEventListenerMap
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import java.lang.ref.WeakReference

internal class ApplicationStateRepository(
    @RoktEventListenerMap private val roktEventListeners: Map<String, @JvmSuppressWildcards RoktEventListener>
) {
    var currentActivity: WeakReference<Activity> = WeakReference(null)

    /**
     * Weak references, so a layout that is gone is not kept alive just because it was registered
     * here.
     */
    private val layoutsCloseHandlers = mutableListOf<WeakReference<LayoutCloseHandler>>()

    private val executeStateBagMap = mutableMapOf<String, ExecuteStateBag>()

    private var eventListeners = mutableMapOf<String, RoktEventListener>()

    var tempLifecycleMap = mutableMapOf<String, Lifecycle>()

    init {
        eventListeners.putAll(roktEventListeners)
    }

    fun addClosableReference(layoutCloseHandler: LayoutCloseHandler) {
        layoutsCloseHandlers.add(WeakReference(layoutCloseHandler))
    }

    fun removeClosableReference(layoutCloseHandler: LayoutCloseHandler) {
        // Compares referents, so entries whose handler has already been collected are not removed
        // here and stay until closeOverlays.
        layoutsCloseHandlers.removeIf { it.get() == layoutCloseHandler }
    }

    fun closeOverlays() {
        layoutsCloseHandlers.forEach { closableReference ->
            closableReference.get()?.closeLayout()
        }
        // Cleared after the loop so each handler is closed once and a second call does nothing
        // until new handlers are added.
        layoutsCloseHandlers.clear()
    }

    fun addExecuteStateBag(
        id: String,
        viewName: String,
        attributes: Map<String, String>?,
        callback: WeakReference<Rokt.RoktCallback>? = null,
        placeholders: Map<String, WeakReference<Widget>>? = null,
        eventCallback: Rokt.RoktEventCallback? = null
    ) {
        // A second call with the same id replaces the earlier bag; null attributes become an empty
        // map, and the bag's start timestamp is taken at this moment.
        executeStateBagMap[id] = ExecuteStateBag(
            viewName = viewName,
            partnerAttributes = attributes ?: emptyMap(),
            callback = callback,
            placeholders = placeholders,
            roktEventCallback = eventCallback
        )
    }

    fun addEventListener(timeStampedViewName: String, listener: RoktEventListener) {
        eventListeners[timeStampedViewName] = listener
    }

    fun getExecuteStateBag(id: String): ExecuteStateBag? = executeStateBagMap[id]

    /**
     * Matches by substring: with keys "view-1" and "view-2", the view name "view" returns both
     * listeners.
     */
    fun getAllEventListener(viewName: String): List<RoktEventListener> {
        return eventListeners.filter { (it.key).contains(viewName) }
            .map { it.value }
    }

    fun removeEventListeners(timeStampedViewName: String) {
        eventListeners.remove(timeStampedViewName)
    }

    /**
     * One-shot read: the lifecycle is removed as it is returned, so a second call for the same
     * name gets null.
     */
    fun getTempExecuteLifecycle(viewName: String): Lifecycle? {
        val lifecycle = tempLifecycleMap[viewName]
        tempLifecycleMap.remove(viewName)
        return lifecycle
    }

    /**
     * A null view name becomes "", which every key contains, so every stored lifecycle is removed.
     */
    fun clearExecuteLifecycle(viewName: String?) {
        tempLifecycleMap.entries.removeIf { (key) ->
            key.contains(viewName ?: "")
        }
    }
}
