/*
 * Sends a destination to the first registered navigator that says it can navigate there, trying
 * handlers in the order they were added.
 */
package app.navigation

import android.content.Context
import app.destinations.Destinations
import app.navigation2.DestinationNavigator

open class DestinationRouter(private val logger: Destinations = Destinations.Default) {

    /**
     * LinkedHashSet keeps insertion order and ignores a handler added twice, so the earliest-added
     * matching handler wins.
     */
    private val handlers = LinkedHashSet<DestinationNavigator>()

    fun addHandler(handler: DestinationNavigator) = apply { handlers.add(handler) }

    open fun route(context: Context, destination: Destination) {
        // With no match, error throws IllegalStateException naming the destination.
        val handler = handlers.firstOrNull { it.canNavigate(destination) }
            ?: error("No handler registered that can handle $destination")

        handler.navigate(context, destination)
    }
}
