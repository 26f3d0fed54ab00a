/*
 * Forwards assistant screen and click events to the analytics repository, and attaches to each one
 * the order number stored by init. init must run before any other method, because orderNumber is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException. Error-screen events
 * report the fixed reason "error_message" in place of a user-chosen reason. Both contact-us events
 * turn chat availability into a CHAT or EMAIL contact type through one shared helper.
 */
package com.telvinor.support.assistant.analytics

import com.telvinor.android.domain.analytics.model.AssistantContactTypeEnum
import com.telvinor.android.domain.analytics.model.ScreenEnum
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import javax.inject.Inject

class AssistantAnalyticsInteractor @Inject constructor(
    private val assistantAnalyticsRepository: AssistantAnalyticsRepository
) {

    /**
     * This is read by every tracking method and has no default value, so any event sent before
     * init fails instead of going out without an order number.
     */
    private lateinit var orderNumber: String

    /**
     * Calling this again replaces the stored order, and every later event reports the newest
     * value.
     */
    fun init(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    fun onErrorScreenPresentation() {
        assistantAnalyticsRepository.trackHasSeenErrorMessage(
            screenName = ScreenEnum.ASSISTANT,
            selectedContactReason = ERROR_CONTACT_REASON,
            orderNumber = orderNumber
        )
    }

    /**
     * Restaurant availability is sent as null because the reasons list is not tied to any single
     * reason.
     */
    fun onContactReasonsListPresentation() {
        assistantAnalyticsRepository.trackAssistantScreenView(
            screenName = CONTACT_REASONS_SCREEN_NAME,
            isRestaurantAvailable = null,
            orderNumber = orderNumber
        )
    }

    /**
     * The reason string itself becomes the screen name, so each reason is reported as a separate
     * screen view.
     */
    fun onContactReasonPresentation(reason: String, isRestaurantNumberAvailable: Boolean) {
        assistantAnalyticsRepository.trackAssistantScreenView(
            screenName = reason,
            isRestaurantAvailable = isRestaurantNumberAvailable,
            orderNumber = orderNumber
        )
    }

    /**
     * This uses the shared error reason and null restaurant availability, unlike
     * onContactUsClicked, which takes both from its caller.
     */
    fun onErrorScreenContactUsClicked(isChatAvailable: Boolean) {
        assistantAnalyticsRepository.trackHasClickedContactUs(
            screenName = ScreenEnum.ASSISTANT,
            selectedContactReason = ERROR_CONTACT_REASON,
            selectedContactType = mapChatAvailabilityToContactType(isChatAvailable),
            isRestaurantAvailable = null,
            orderNumber = orderNumber
        )
    }

    fun onErrorScreenVisitHelpCenterClicked() {
        assistantAnalyticsRepository.trackHasClickedVisitHelpCenter(
            screenName = ScreenEnum.ASSISTANT,
            selectedContactReason = ERROR_CONTACT_REASON,
            orderNumber = orderNumber
        )
    }

    fun onContactReasonSelected(reason: String) {
        assistantAnalyticsRepository.trackHasSelectedContactReason(
            screenName = ScreenEnum.ASSISTANT,
            selectedContactReason = reason,
            orderNumber = orderNumber
        )
    }

    fun onCallRestaurantClicked(reason: String) {
        assistantAnalyticsRepository.trackHasClickedCallRestaurant(
            screenName = ScreenEnum.ASSISTANT,
            selectedContactReason = reason,
            orderNumber = orderNumber
        )
    }

    fun onContactUsClicked(
        reason: String,
        isChatAvailable: Boolean,
        isRestaurantNumberAvailable: Boolean
    ) {
        assistantAnalyticsRepository.trackHasClickedContactUs(
            screenName = ScreenEnum.ASSISTANT,
            selectedContactReason = reason,
            selectedContactType = mapChatAvailabilityToContactType(isChatAvailable),
            isRestaurantAvailable = isRestaurantNumberAvailable,
            orderNumber = orderNumber
        )
    }

    fun onVisitHelpCenterClicked(reason: String) {
        assistantAnalyticsRepository.trackHasClickedVisitHelpCenter(
            screenName = ScreenEnum.ASSISTANT,
            selectedContactReason = reason,
            orderNumber = orderNumber
        )
    }

    /**
     * The stored order number is sent under the repository's orderId parameter, and the nullable
     * order details are passed through unchanged.
     */
    fun trackHasClickedCustomerSupportLinkToAssistant(
        referralScreen: String,
        orderType: String?,
        orderStatus: String?,
        etaExceeded: Boolean?
    ) {
        assistantAnalyticsRepository.trackHasClickedCustomerSupportLinkToAssistant(
            orderId = orderNumber,
            referralScreen = referralScreen,
            orderType = orderType,
            orderStatus = orderStatus,
            etaExceeded = etaExceeded
        )
    }

    /**
     * For example, true gives CHAT and false gives EMAIL, and no other contact type is ever
     * produced here.
     */
    private fun mapChatAvailabilityToContactType(isChatAvailable: Boolean): AssistantContactTypeEnum =
        if (isChatAvailable) AssistantContactTypeEnum.CHAT else AssistantContactTypeEnum.EMAIL

    companion object {
        private const val CONTACT_REASONS_SCREEN_NAME = "contact_reasons"
        /**
         * Three error-screen events share this value, so they all report under one reason.
         */
        private const val ERROR_CONTACT_REASON = "error_message"
    }
}
