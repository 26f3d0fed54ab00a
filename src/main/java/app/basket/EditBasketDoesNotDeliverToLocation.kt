/*
 * A DisplayItem2 naming a location together with a list of SwitchServiceType values.
 */
package app.basket

import app.basket2.SwitchServiceType

data class EditBasketDoesNotDeliverToLocation(
    val location: String,
    val serviceTypesAvailable: List<SwitchServiceType>,
) : DisplayItem2
