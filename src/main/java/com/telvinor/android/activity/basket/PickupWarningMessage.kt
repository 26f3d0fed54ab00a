/*
 * Bundles product price changes and availability changes into one value that compares by content.
 */
package com.telvinor.android.activity.basket

data class PickupWarningMessage(
    val productPriceChanges: List<ProductPriceChange>,
    val productAvailabilityChanges: List<ProductAvailabilityChange>
) {

}
