/*
 * Lists product price and availability changes for an order mode change warning.
 */
package com.telvinor.android.activity.basket

data class OrderModeChangeWarningUiModel(val productPriceChanges: List<ProductPriceChangeUiModel>,
                                         val productAvailabilityChanges: List<ProductAvailabilityChangeUiModel>)
