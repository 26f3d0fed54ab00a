/*
 * Holds a menu item with its price, labels, variations, images, energy and serving text, and
 * energyUnits. The hasVariable flags sit beside the price, energy and serving values. Only
 * description, initialProductInformation and category may be null.
 */
package app.basket2

import app.menu.EnergyUnit
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.InitialProductInformation

data class DomainItem(
    val id: String,
    val type: String,
    val name: String,
    val description: String?,
    val price: Double,
    val labels: List<String>,
    val isComplex: Boolean,
    val variations: List<DomainItemVariation>,
    val images: List<ImageSource>,
    val energyContent: String,
    val numberOfServings: String,
    val hasVariablePrice: Boolean,
    val hasVariableEnergyContent: Boolean,
    val hasVariableServings: Boolean,
    val energyUnits: EnergyUnit,
    val initialProductInformation: InitialProductInformation?,
    val category: DomainCategory?
)
