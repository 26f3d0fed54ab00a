/*
 * A DisplayItem2 with no location, carrying only a list of SwitchServiceType values.
 */
package app.basket

import app.basket2.SwitchServiceType

data class EditBasketEmptyLocation(val serviceTypesAvailable: List<SwitchServiceType>) : DisplayItem2
