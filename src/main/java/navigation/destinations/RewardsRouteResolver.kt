/*
 * Redirects the offers-list destination to the rewards destination when the rewards feature
 * reports enabled. Otherwise it returns the destination unchanged.
 */
package navigation.destinations

import javax.inject.Inject
import app.feature.RewardsFeature
import app.nav.destination.IntentDestination
import app.navigation.Destination
import app.navigation.DestinationMapper

class RewardsRouteResolver @Inject constructor(
    private val feature: RewardsFeature
) : DestinationMapper<Destination, IntentDestination> {

    /**
     * The cast is unconditional, so passing any other destination throws ClassCastException.
     */
    override fun map(destination: Destination) =
        resolve(destination as OffersListDestination)

    // Sends the offers list to the rewards screen when the feature is on
    fun resolve(destination: OffersListDestination): IntentDestination {
        // The feature is queried on every call, so a toggle takes effect at the next mapping.
        return if (feature.isEnabled()) {
            RewardsDestination
        } else {
            destination
        }
    }
}
