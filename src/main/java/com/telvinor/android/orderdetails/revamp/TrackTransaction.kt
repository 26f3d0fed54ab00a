/*
 * Sends a checkout transaction analytics event by combining the order details with the current
 * order, basket, locale currency, age-restriction lookup, selected location and payment
 * composition. It returns silently at the first missing current order, basket or currency, so the
 * transaction event is then never sent. The pickup event fires before the basket and currency
 * checks, so it can be sent even when the transaction event is skipped.
 */
package com.telvinor.android.orderdetails.revamp

import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.deprecateddata.productIdsForGtm
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetCurrentOrder
import com.telvinor.android.util.Result
import java.text.NumberFormat
import java.util.Locale

/**
 * Tracks the transaction when the order details were opened from checkout,
 * skipping when the current order, basket or currency is missing.
 */
internal suspend fun RevampedOrderDetailsViewModel.trackTransaction(
    referralScreen: OrderDetailsReferralScreen,
    orderDetails: OrderDetails,
    hasPlasticBag: Boolean,
    isReorder: Boolean
) {
    // Only opens from checkout count as a transaction; other referral screens send nothing.
    if (referralScreen != OrderDetailsReferralScreen.CHECKOUT) return

    // The current order is looked up by the view model's orderNumber, not
    // orderDetails.orderNumber, and a missing value ends tracking here.
    val currentOrder = getCurrentOrder.execute(GetCurrentOrder.Parameters(orderNumber)).successValue()
        ?: return

    if (orderDetails.orderMode == OrderMode.PICKUP) {
        trackingManager.trackPickupOrder(
            analyticsPhoneEvent = analyticsTitleManager.pickupOrderPhone,
            analyticsTabletEvent = analyticsTitleManager.pickupOrderTablet
        )
    }

    val basket = getBasket.execute(GetBasket.Parameters(orderDetails.restaurantId)).successValue() ?: return

    // The currency comes from the country's first language plus its ISO code; for example,
    // language "de" with country "AT" gives a locale whose currency is the euro.
    val currency = NumberFormat
        .getCurrencyInstance(Locale(country.languages[0].iso, country.isoCode))
        .currency ?: return

    // Only a successful, non-empty result counts; a failed lookup is reported as no age
    // restriction.
    val hasAgeRestrictions = getAgeRestrictionsForBasket.execute(GetAgeRestrictionsForBasket.Parameters(orderDetails.restaurantId)).successValue()?.isNotEmpty() == true
    // The bag counts as one extra product, so three products plus a bag report a quantity of 4.
    val plasticBagNumberOfItems = if (hasPlasticBag) 1 else 0
    val selectedLocation = (getSelectedLocation.execute() as Result.Success<SelectedLocation?>).value
    // This becomes the "Available" or "Empty" coordinates value below.
    val hasLocation = selectedLocation != null && selectedLocation.hasValidCoordinates

    // A missing payment composition does not stop tracking; it only leaves the voucher name null.
    val paymentComposition = getPaymentComposition.execute(GetPaymentComposition.Parameters(orderDetails.restaurantId)).successValue()

    trackingManager.trackTransaction(
        analyticsEventTitle = analyticsTitleManager.transaction,
        restaurantId = orderDetails.restaurantId,
        orderNumber = orderDetails.orderNumber,
        orderInformation = orderDetails.orderInformation.orEmpty(),
        cid = currentOrder.adjustClientId,
        voucherName = paymentComposition?.selectedVoucher?.voucher?.name,
        orderValue = orderDetails.totalPrice,
        voucherAmount = orderDetails.voucher,
        productQuantity = orderDetails.products.size + plasticBagNumberOfItems,
        deliveryCosts = orderDetails.deliveryCost,
        transactionCosts = orderDetails.transactionCost,
        productIds = basket.productIdsForGtm,
        currency = currency,
        isReorder = isReorder,
        paymentMethod = analyticsPaymentMethodMapper.map(orderDetails.paymentMethodReference),
        deliveryType = analyticsDeliveryType,
        checkoutType = AnalyticsCheckoutType.V2,
        savedPaymentMethod = currentOrder.isRecurringPayment,
        itemAgeRestricted = hasAgeRestrictions,
        coordinates = if (hasLocation) "Available" else "Empty"
    )
}
