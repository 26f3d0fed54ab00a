/*
 * Groups display items with their offline service type and energy units, which filtered copies
 * keep.
 */
package app.basket

import app.basket2.OfflineServiceType
import app.menu.EnergyUnit
import com.renvalio.menu.model.DisplayItem

data class DisplayItems(
    val isTemporaryOffline: OfflineServiceType,
    val energyUnits: EnergyUnit,
    val items: List<DisplayItem>
)
