package router

import android.content.Context
import app.deeplink3.DependencyResolver

/**
 * The events the deep link router sends to its screen.
 */
object DeepLinkRouter {
    sealed class Event : DependencyResolver.Requirement {
        /** The routed handler is done: [action] opens its destination. */
        class Launch(val action: (Context) -> Unit) : Event()

        /** Routing was reset: a link that came in meanwhile may be routed now. */
        object Pending : Event()
    }
}
