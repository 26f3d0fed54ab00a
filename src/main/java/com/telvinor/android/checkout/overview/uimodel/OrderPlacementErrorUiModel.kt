/*
 * Models every way placing an order can fail as one closed set of cases, so a `when` used as an
 * expression over this type must handle each one. Variants with dialog text carry finished strings
 * for title, message and buttons, while the singleton objects carry no data at all.
 */
package com.telvinor.android.checkout.overview.uimodel

import com.telvinor.android.checkout.overview.ProductNotAvailableForTimeUiModel

sealed class OrderPlacementErrorUiModel {

    data class Dialog(val title: String, val message: String) : OrderPlacementErrorUiModel()

    /**
     * Of the dialog variants, only this one also carries the postcode itself next to its four
     * texts.
     */
    data class DeliveryNotPossibleToNewPostcode(
        val dialogTitle: String,
        val dialogMessage: String,
        val negativeButtonText: String,
        val positiveButtonText: String,
        val postcode: String
    ) :
        OrderPlacementErrorUiModel()

    data class MinimumOrderValueIsNotReachForNewPostcode(
        val dialogTitle: String,
        val dialogMessage: String,
        val negativeButtonText: String,
        val positiveButtonText: String,
    ) :
        OrderPlacementErrorUiModel()

    data class DeliveryCostIsChangedForNewPostcode(
        val dialogTitle: String,
        val dialogMessage: String,
        val negativeButtonText: String,
        val positiveButtonText: String
    ) :
        OrderPlacementErrorUiModel()

    /**
     * These objects hold no state, so each is a single shared instance and equality means
     * identity.
     */
    object DeliveryAddressValidationFailedForm : OrderPlacementErrorUiModel()
    object DeliveryAddressValidationFailedCard : OrderPlacementErrorUiModel()
    object PersonalDetailsValidationFailedForm : OrderPlacementErrorUiModel()
    object PersonalDetailsValidationFailedCard : OrderPlacementErrorUiModel()

    /**
     * The list is stored as given, and nothing here rejects an empty one.
     */
    data class OrderTimeValidationFailed(
        val items: List<ProductNotAvailableForTimeUiModel>
    ) : OrderPlacementErrorUiModel()

    object MinimumOrderValueNotReached : OrderPlacementErrorUiModel()
    object RestaurantIsClosed : OrderPlacementErrorUiModel()
    object OrderTimeNotSelected : OrderPlacementErrorUiModel()
}
