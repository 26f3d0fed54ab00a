package com.telvinor.android.orderdetails.revamp

import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen

/**
 * Tracks the success page when the order details were opened from checkout.
 */
internal suspend fun RevampedOrderDetailsViewModel.trackConfirmation(
    referralScreen: OrderDetailsReferralScreen,
    restaurantId: String
) {
    // Only orders arriving from checkout count as a success page; opening the details from
    // anywhere else tracks nothing.
    if (referralScreen != OrderDetailsReferralScreen.CHECKOUT) return

    trackingManager.trackSuccessPage(
        analyticsEventTitle = analyticsTitleManager.showSuccess,
        restaurantId = restaurantId
    )
}
