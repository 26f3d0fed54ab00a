/*
 * Bundles the data for showing one favourited item, including price, quantity, offline, complex
 * and selected flags, its variation, modifiers, deal variations and deal and modifier groups.
 * Because it extends EditBasketState, it can be passed wherever that state type is accepted.
 */
package app.basket

import app.menu.ReorderDealGroup
import app.menu.ReorderModifierGroup
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.network.model.InitialProductInformation

/**
 * Data class equality compares every field, so two items that differ only in isSelected or
 * quantity are not equal.
 */
data class DisplayFavouriteItem(
    val id: String,
    val stableId: Long,
    val name: String,
    val caloriesAndServings: DisplayCaloriesAndServings,
    val price: Double,
    val quantity: Int,
    val isOffline: Boolean,
    val isComplex: Boolean,
    val isSelected: Boolean,
    val variation: DisplayFavouriteVariation,
    val modifiers: List<DisplayFavouriteModifier>,
    val dealVariations: List<DisplayFavouriteDealVariation>,
    val dealGroups: List<ReorderDealGroup>,
    val modifierGroups: List<ReorderModifierGroup>,
    val initialProductInformation: InitialProductInformation?,
) : EditBasketState()
