/*
 * Picks where a TelleNia request goes. It returns the web destination when the feature's
 * implementation type is WEB, and otherwise returns the native destination it was given.
 */
package navigation.destinations

import javax.inject.Inject
import app.feature.TelleNiaFeature
import app.nav.destination.IntentDestination
import app.navigation.Destination
import app.navigation.DestinationMapper
import navigation.NavigationDestination

class TelleNiaRouteResolver @Inject constructor(
    private val feature: TelleNiaFeature
) : DestinationMapper<Destination, IntentDestination> {

    /**
     * Any destination other than TelleNiaDestination throws ClassCastException here.
     */
    override fun map(destination: Destination) =
        resolve(destination as TelleNiaDestination)

    fun resolve(destination: TelleNiaDestination): IntentDestination {
        // Starts from the incoming destination, so every implementation type except WEB falls
        // through the empty else branch unchanged.
        var resolvedDestination: NavigationDestination = destination

        // The implementation type is read fresh on each call, and nothing is cached.
        when (feature.getImplementationType()) {
            TelleNiaFeature.ImplementationType.WEB -> {
                resolvedDestination = TelleNiaWebDestination
            }
            else -> {}
        }

        return resolvedDestination
    }
}
