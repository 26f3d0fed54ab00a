package altevio

import javax.inject.Inject
import app.nav.destination.IntentDestination
import app.navigation.Destination
import app.navigation.DestinationMapper

class NavigationTargetMapper @Inject constructor() : DestinationMapper<Destination, IntentDestination> {
    /**
     * Throws ClassCastException for any destination that is not a DispatcherRequest; only
     * register this mapper for that type.
     */
    override fun map(destination: Destination): IntentDestination = toNavigationTarget(destination as DispatcherRequest)

    fun toNavigationTarget(destination: DispatcherRequest): IntentDestination = SearchItemsMediator(destination.params)
}
