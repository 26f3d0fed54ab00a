package app.checkout

import com.renvalio.navigation.destinations.location.MapValidationDestination

/** Opens the map to pin the delivery address before the order goes on. */
data class GoToMapValidation(val mapParams: MapValidationDestination.MapParams) : CustomerDetailsNavigation()
