/*
 * Declares the analytics events for assistant and customer-support interactions. Five of the seven
 * calls take the same three values: a ScreenEnum, the selected contact reason, and an order number
 * that may be null. The support-link and screen-view calls take their screen as a plain string
 * instead.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.AssistantContactTypeEnum
import com.telvinor.android.domain.analytics.model.ScreenEnum

interface AssistantAnalyticsRepository {
    fun trackHasSelectedContactReason(
        screenName: ScreenEnum,
        selectedContactReason: String,
        orderNumber: String?
    )

    fun trackHasClickedVisitHelpCenter(
        screenName: ScreenEnum,
        selectedContactReason: String,
        orderNumber: String?
    )

    fun trackHasClickedContactUs(
        screenName: ScreenEnum,
        selectedContactReason: String,
        selectedContactType: AssistantContactTypeEnum,
        isRestaurantAvailable: Boolean?,
        orderNumber: String?
    )

    fun trackHasSeenErrorMessage(
        screenName: ScreenEnum,
        selectedContactReason: String,
        orderNumber: String?
    )

    fun trackHasClickedCallRestaurant(
        screenName: ScreenEnum,
        selectedContactReason: String,
        orderNumber: String?
    )

    /**
     * errorValue defaults to null, so callers that report no error can leave it out. The other
     * nullable order details have no default and must be passed explicitly, even when they are
     * null.
     */
    fun trackHasClickedCustomerSupportLinkToAssistant(
        orderId: String,
        referralScreen: String,
        orderType: String?,
        orderStatus: String?,
        etaExceeded: Boolean?,
        errorValue: String? = null
    )

    fun trackAssistantScreenView(
        screenName: String,
        isRestaurantAvailable: Boolean?,
        orderNumber: String?
    )
}
