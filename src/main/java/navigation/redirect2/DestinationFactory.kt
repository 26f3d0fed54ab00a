/*
 * Maps every global-home destination to a new navigation-redirect destination, ignoring its
 * contents; it is injectable and has no dependencies.
 */
package navigation.redirect2

import javax.inject.Inject
import app.nav.destination.IntentDestination
import app.navigation.DestinationMapper

class DestinationFactory @Inject constructor() : DestinationMapper<GlobalHomeDestination, IntentDestination> {

    override fun map(destination: GlobalHomeDestination): IntentDestination {
        return NavigationRedirectDestination()
    }
}
