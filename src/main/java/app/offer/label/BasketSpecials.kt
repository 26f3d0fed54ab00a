/*
 * Null-safe check: true only when the cross-sell exists and has at least one item, false for null.
 */
package app.offer.label

import app.basket.DisplayCrossSell

val DisplayCrossSell?.hasSpecials
    get() = hasSpecialsItems

private val DisplayCrossSell?.hasSpecialsItems: Boolean
    get() = when (this) {
        null -> false
        else -> crossSellItems.isNotEmpty()
    }
