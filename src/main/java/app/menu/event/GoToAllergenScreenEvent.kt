/*
 * Holds the same four values as the reminder event, but the constructor takes the phone number
 * first.
 */
package app.menu.event

import app.basket.ChainBrand
import app.basket2.SwitchServiceType

data class GoToAllergenScreenEvent(
    val phoneNumber: String,
    val allergenUrl: String,
    val type: ChainBrand,
    val serviceType: SwitchServiceType
) : ScreenEvent()
