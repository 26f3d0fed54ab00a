/*
 * Turns an order placement failure into the UI model that the checkout overview reacts to. The
 * public map sends a closed restaurant to a fixed model and postcode-change confirmations to
 * dialogs built from the restaurant name, the new postcode and any price changes. Validation
 * errors go to form or card variants, depending on whether the full form is shown. Every other
 * case, null included, becomes a dialog with a title and a message. Texts are fetched from
 * TextProvider by key, and their dollar-prefixed placeholders are filled with plain String.replace
 * calls, so a placeholder missing from a template is simply not substituted. Prices are formatted
 * with the supplied country and language.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.overview.ProductNotAvailableForTimeUiModel
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.placeorder.OrderPlacementError
import javax.inject.Inject

class OrderPlacementErrorUiMapper @Inject constructor() {

    /**
     * Dispatch is by runtime type in the order listed. A null error matches no is-check and falls
     * to the else branch, where mapDialogTypeError gives it the generic title and message.
     * isFullForm only matters for validation errors.
     */
    fun map(
        error: OrderPlacementError?,
        country: Country,
        language: Language,
        isFullForm: Boolean,
    ): OrderPlacementErrorUiModel =
        when (error) {
            is OrderPlacementError.RestaurantClosed -> OrderPlacementErrorUiModel.RestaurantIsClosed
            is OrderPlacementError.PostcodeChangeConfirmationRequired ->
                mapPostcodeChangedError(
                    error,
                    country,
                    language,
                )
            is OrderPlacementError.Validation -> mapValidationError(error, isFullForm)
            else -> mapDialogTypeError(error)
        }

    /**
     * Only reached for postcode-change confirmations. When delivery to the new postcode is
     * impossible, the returned dialog offers the restaurants show_all action. Otherwise the price
     * changes decide which dialog is built.
     */
    private fun mapPostcodeChangedError(
        orderPlacementError: OrderPlacementError.PostcodeChangeConfirmationRequired,
        country: Country,
        language: Language,
    ): OrderPlacementErrorUiModel =
        if (!orderPlacementError.isDeliveryPossible) {
            val dialogTitle =
                TextProvider.get(
                    "checkout",
                    "address",
                    "delivery_area",
                )
            // $area gets the new postcode and $restaurant the restaurant name. The replacements
            // run one after another, so text inserted by the first is also scanned by the second.
            val dialogDescription = TextProvider.get(
                "checkout",
                "checkout",
                "postcode_not_within_error",
            ).replace("\$area", orderPlacementError.newPostcode)
                .replace("\$restaurant", orderPlacementError.restaurantName)
            // The same cancel_dialog text is the negative button of all three postcode-change
            // dialogs.
            val negativeButtonText =
                TextProvider.get(
                    "takeaway",
                    "dialog",
                    "cancel_dialog",
                )
            val positiveButtonText = TextProvider.get(
                "restaurants",
                "restaurant",
                "show_all",
            )
            // The new postcode is carried in the model alongside the four texts, and it is the
            // only dialog variant here that keeps it.
            OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode(
                dialogTitle,
                dialogDescription,
                negativeButtonText,
                positiveButtonText,
                orderPlacementError.newPostcode,
            )
        } else {
            // Checked top to bottom. For example, an error with both minimumOrderValueChange and
            // deliveryCostChange set yields only the minimum-order dialog. One with neither yields
            // the generic error dialog with the error_title and error_message texts.
            when {
                orderPlacementError.minimumOrderValueChange != null -> {
                    val currentMovText =
                        TextProvider.get(
                            "checkout",
                            "checkout",
                            "min_order_amount",
                        )
                    // The safe calls cover a missing newMinimumOrderValue. In that case an empty
                    // string replaces $minimum_order_price, so the message reads without any
                    // amount.
                    val newPrice =
                        orderPlacementError.minimumOrderValueChange?.newMinimumOrderValue?.asCurrencyString(
                            country,
                            language,
                        ) ?: ""
                    val description =
                        TextProvider.get(
                            "checkout",
                            "dialog",
                            "mov_changed",
                        ).replace(
                            "\$restaurant",
                            orderPlacementError.restaurantName,
                        ).replace("\$postcode", orderPlacementError.newPostcode)
                            .replace("\$minimum_order_price", newPrice)

                    val negativeButtonText =
                        TextProvider.get(
                            "takeaway",
                            "dialog",
                            "cancel_dialog",
                        )
                    // The minimum-order and delivery-cost dialogs both use this basket cta text
                    // for their positive button.
                    val positiveButtonText =
                        TextProvider.get(
                            "basket",
                            "cta",
                            "disabled",
                        )

                    // Named and positional arguments are mixed here, which only compiles while the
                    // named ones sit in their own positions. The two button texts must therefore
                    // stay the third and fourth constructor parameters.
                    OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode(
                        dialogTitle = currentMovText,
                        dialogMessage = description,
                        negativeButtonText,
                        positiveButtonText,
                    )
                }

                // Reached only when there is no minimum order value change, even if a delivery
                // cost change is also present.
                orderPlacementError.deliveryCostChange != null -> {
                    val currentDeliveryCostText =
                        TextProvider.get(
                            "checkout",
                            "address",
                            "delivery_area",
                        )
                    // The old and new delivery costs are formatted independently. If either one is
                    // missing it becomes an empty string in the message, while the other is still
                    // shown.
                    val oldPrice = orderPlacementError.deliveryCostChange?.oldDeliveryCost?.asCurrencyString(
                        country,
                        language,
                    ) ?: ""
                    val newPrice =
                        orderPlacementError.deliveryCostChange?.newDeliveryCost?.asCurrencyString(
                            country,
                            language,
                        ) ?: ""
                    // $current_price takes the old cost and $new_price the new one, after
                    // $restaurant and $postcode have been filled.
                    val description =
                        TextProvider.get(
                            "checkout",
                            "dialog",
                            "delivery_cost_changed",
                        ).replace(
                            "\$restaurant",
                            orderPlacementError.restaurantName,
                        ).replace("\$postcode", orderPlacementError.newPostcode)
                            .replace(
                                "\$current_price",
                                oldPrice,
                            ).replace("\$new_price", newPrice)

                    val negativeButtonText =
                        TextProvider.get(
                            "takeaway",
                            "dialog",
                            "cancel_dialog",
                        )
                    val positiveButtonText = TextProvider.get(
                        "basket",
                        "cta",
                        "disabled",
                    )

                    OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode(
                        dialogTitle = currentDeliveryCostText,
                        dialogMessage = description,
                        negativeButtonText,
                        positiveButtonText,
                    )
                }

                else ->
                    OrderPlacementErrorUiModel.Dialog(
                        title = TextProvider.get(
                            "orders",
                            "empty_state",
                            "error_title",
                        ),
                        message = TextProvider.get(
                            "takeaway",
                            "general",
                            "error_message",
                        ),
                    )
            }
        }

    /**
     * Splits validation errors by concrete type. For Form errors the delivery address takes
     * priority, and isInFullForm picks the Form or Card flavour of whichever variant is chosen.
     * MinimumOrderValue and OrderTimeNotSelected map to fixed models that carry no data.
     */
    private fun mapValidationError(orderPlacementError: OrderPlacementError.Validation, isInFullForm: Boolean) =
        when (orderPlacementError) {
            is OrderPlacementError.Validation.Form -> {
                val personalDetailsValidation = mutableListOf<CheckoutFormValidation>()
                val deliveryAddressValidation = mutableListOf<CheckoutFormValidation>()

                // Validations that are neither PersonalDetailsValidation nor
                // DeliveryAddressValidation are dropped, because the inner when is a statement
                // with no else branch.
                orderPlacementError.failedValidations.forEach {
                    when (it) {
                        is PersonalDetailsValidation -> personalDetailsValidation.add(it)
                        is DeliveryAddressValidation -> deliveryAddressValidation.add(it)
                    }
                }

                // Only the address list decides the result. For example, [personal, address] gives
                // a delivery-address result, while [personal] alone, or a list where nothing
                // matched, gives the personal-details result.
                if (deliveryAddressValidation.isNotEmpty()) {
                    if (isInFullForm) {
                        OrderPlacementErrorUiModel.DeliveryAddressValidationFailedForm
                    } else {
                        OrderPlacementErrorUiModel.DeliveryAddressValidationFailedCard
                    }
                } else {
                    if (isInFullForm) {
                        OrderPlacementErrorUiModel.PersonalDetailsValidationFailedForm
                    } else {
                        OrderPlacementErrorUiModel.PersonalDetailsValidationFailedCard
                    }
                }
            }
            is OrderPlacementError.Validation.MinimumOrderValue ->
                OrderPlacementErrorUiModel.MinimumOrderValueNotReached

            is OrderPlacementError.Validation.OrderTime ->
                OrderPlacementErrorUiModel.OrderTimeValidationFailed(
                    orderPlacementError.unavailableProducts.map {
                        // Each unavailable product keeps only its name and available time for
                        // display.
                        ProductNotAvailableForTimeUiModel(
                            it.name,
                            it.availableTime,
                        )
                    },
                )

            is OrderPlacementError.Validation.OrderTimeNotSelected ->
                OrderPlacementErrorUiModel.OrderTimeNotSelected
        }

    /**
     * Produces a title and a message for every error that map does not handle itself, null
     * included. Voucher errors take their title from the voucher's payment method, payment errors
     * from the error's own payment method, and TakeawayPay from the selected allowance's payment
     * method. In each case the method's display name is used. InternalError uses the
     * online_status_three text as title, while ProductNotAvailable, Unknown, any unlisted type and
     * null use the error_title text.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun mapDialogTypeError(orderPlacementError: OrderPlacementError?): OrderPlacementErrorUiModel.Dialog {
        // Each branch yields a Pair that is destructured into title and message. Placeholders are
        // filled with strings carried by the error, for example $expiration with date, $minimum
        // with minimumAmount, and $end then $start with the call-centre hours. For
        // Payment.CallCenterClosed a null method text falls back to the general error_message.
        // InternalError and Unknown show their own message unless it is blank: "Card declined" is
        // shown as it is, while "" or "   " becomes the general error_message.
        val (dialogTitle, dialogDescription) =
            when (val it = orderPlacementError) {
                is OrderPlacementError.Voucher.AlreadyUsed ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "already_used",
                    )
                is OrderPlacementError.Voucher.Expired ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "expired",
                    ).replace("\$expiration", it.date)
                is OrderPlacementError.Voucher.MinimumNotReached ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "minimum_error",
                    ).replace("\$minimum", it.minimumAmount)
                is OrderPlacementError.Voucher.WrongRestaurant ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "restaurant_error",
                    ).replace("\$restaurant", it.restaurantName)
                is OrderPlacementError.Voucher.NotStarted ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "not_started",
                    ).replace("\$start", it.startDate)
                is OrderPlacementError.Voucher.InsufficientCredit ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "credit_zero",
                    )
                is OrderPlacementError.Voucher.NewCustomersOnly ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "newcustomer_error",
                    )
                is OrderPlacementError.Voucher.NoneRemaining ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "count_zero",
                    )
                is OrderPlacementError.Voucher.RequiredProductMissing ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "product_error",
                    ).replace("\$product", it.productName)
                is OrderPlacementError.Voucher.Unknown ->
                    getPaymentMethodName(it.voucher.paymentMethod) to TextProvider.get(
                        "checkout",
                        "voucher",
                        "unknown_error",
                    )
                is OrderPlacementError.PayU.CallCenterClosed ->
                    getPaymentMethodName(it.paymentMethod) to TextProvider.getPaymentMethodText(
                        it.paymentMethod.slug,
                        "callcenter_closed",
                    ).replace("\$end", it.end).replace("\$start", it.start)
                is OrderPlacementError.Payment.Network ->
                    getPaymentMethodName(it.paymentMethod) to TextProvider.get(
                        "checkout",
                        "payment",
                        "payu_network_error",
                    )
                is OrderPlacementError.Payment.Unavailable ->
                    getPaymentMethodName(it.paymentMethod) to TextProvider.get(
                        "checkout",
                        "payment",
                        "payu_unavailable_error",
                    )
                is OrderPlacementError.Payment.NotAccepted ->
                    getPaymentMethodName(it.paymentMethod) to TextProvider.get(
                        "checkout",
                        "payment",
                        "payu_not_available",
                    )
                is OrderPlacementError.Payment.InvalidIdealBankSelected ->
                    getPaymentMethodName(it.paymentMethod) to TextProvider.get(
                        "checkout",
                        "payment",
                        "ideal_no_mobile_bank",
                    )
                is OrderPlacementError.Payment.InsufficientFunds ->
                    getPaymentMethodName(it.paymentMethod) to TextProvider.getPaymentMethodText(
                        it.paymentMethod.slug,
                        "insufficient_balance",
                    )
                is OrderPlacementError.Payment.CallCenterClosed ->
                    getPaymentMethodName(it.paymentMethod) to (
                        TextProvider.getPaymentMethodText(
                            it.paymentMethod.slug,
                            "callcenter_closed",
                        )?.replace("\$end", it.end)?.replace("\$start", it.start) ?: TextProvider.get(
                            "takeaway",
                            "general",
                            "error_message",
                        )
                        )
                is OrderPlacementError.Payment.InternalError ->
                    TextProvider.get("checkout", "payment", "online_status_three") to
                        (
                            it.message.ifBlank { null }
                                ?: TextProvider.get("takeaway", "general", "error_message")
                            )
                is OrderPlacementError.ProductNotAvailable ->
                    TextProvider.get("orders", "empty_state", "error_title") to
                        TextProvider.get(
                            "checkout",
                            "checkout",
                            "order_products_unavailable_error",
                        )
                is OrderPlacementError.TakeawayPay ->
                    getPaymentMethodName(it.selectedAllowance.paymentMethod) to TextProvider.get(
                        "takeaway",
                        "general",
                        "error_message",
                    )
                is OrderPlacementError.Unknown ->
                    TextProvider.get("orders", "empty_state", "error_title") to
                        (
                            it.message.ifBlank { null }
                                ?: TextProvider.get("takeaway", "general", "error_message")
                            )
                else ->
                    TextProvider.get("orders", "empty_state", "error_title") to
                        TextProvider.get("takeaway", "general", "error_message")
            }
        // Only the two texts reach the dialog, and the error object itself is not kept.
        return OrderPlacementErrorUiModel.Dialog(
            title = dialogTitle,
            message = dialogDescription,
        )
    }

    /**
     * Gives the payment method's display name, read from the method's own text under its slug and
     * the "name" key. It serves as the dialog title for voucher, payment and TakeawayPay errors.
     */
    private fun getPaymentMethodName(paymentMethod: PaymentMethod) =
        TextProvider.getPaymentMethodText(
            paymentMethod.slug,
            "name",
        )
}
