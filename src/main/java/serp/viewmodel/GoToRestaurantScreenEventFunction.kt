package serp.viewmodel

import app.events2.GoToRestaurantScreenEvent
import app.serp.GetGoToRestaurantScreenEventUseCaseParameter
import app.serp.getGoToRestaurantScreenEvent

/**
 * Builds the event for opening a restaurant screen by passing its single parameter straight to
 * getGoToRestaurantScreenEvent.
 */
fun GoToRestaurantScreenEventFunction(goToRestaurantScreenEventParameter: GetGoToRestaurantScreenEventUseCaseParameter): GoToRestaurantScreenEvent =
    getGoToRestaurantScreenEvent(
        goToRestaurantScreenEventParameter
    )
