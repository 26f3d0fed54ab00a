package navigation.listener

import android.content.Context
import android.content.Intent
import app.nav.destination.IntentDestination
import app.nav.destination.ResultDestination
import app.navigation.Destination

/**
 * Receives callbacks for navigation events, such as destination transformations
 * and navigation to intent, result or route destinations.
 */
interface NavigatorListener {

    /**
     * Called with a [destination] and the [transformedDestination] it was converted to.
     */
    fun onTransformedDestination(
        transformedDestination: IntentDestination,
        destination: IntentDestination,
    )

    /**
     * Called when navigating to a [ResultDestination] with the given [intent].
     */
    fun onActivityDestination(
        context: Context,
        destination: ResultDestination,
        intent: Intent,
    )

    /**
     * Called when navigating to an [IntentDestination] with the given [intent].
     */
    fun onNavigationDestination(
        context: Context,
        destination: IntentDestination,
        intent: Intent,
    )

    /**
     * Called when navigation to an [IntentDestination] has finished.
     */
    fun onNavigationFinished(
        context: Context,
        destination: IntentDestination,
        intent: Intent,
    )

    /**
     * Called when navigating to a list of [destinations] with the given [intent].
     */
    fun onRouteDestinations(
        context: Context,
        destinations: List<Destination>,
        intent: Intent,
    )

    /**
     * No-op [NavigatorListener].
     */
    object NoOpNavigatorListener : NavigatorListener {
        // Every callback ignores its arguments, so this can be passed wherever a listener is
        // required but no tracking is needed.
        override fun onTransformedDestination(
            transformedDestination: IntentDestination,
            destination: IntentDestination
        ) = Unit

        override fun onActivityDestination(
            context: Context,
            destination: ResultDestination,
            intent: Intent
        ) = Unit

        override fun onNavigationDestination(
            context: Context,
            destination: IntentDestination,
            intent: Intent
        ) = Unit

        override fun onNavigationFinished(
            context: Context,
            destination: IntentDestination,
            intent: Intent
        ) = Unit

        // The whole destination list arrives together with the single intent, so it is not called
        // once per destination.
        override fun onRouteDestinations(
            context: Context,
            destinations: List<Destination>,
            intent: Intent
        ) = Unit
    }
}
