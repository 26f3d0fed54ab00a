/*
 * Decides whether to ask for notification consent, keeping the last prompted order id, a prompt
 * count and the consent flag in app preferences. A yes stores the order id, so a single order is
 * asked only once, while the count grows only when incrementPromptCount is called separately.
 */
package app.prompts2

import javax.inject.Inject
import app.preferences.AppPreferences
import countryorders.CountryOrdersConfig
import notification.prefs.NotificationPreferences

/**
 * With a stored count of 0, 1 or 2 the prompt may show, but at 3 it stops.
 */
private const val MAX_PROMPT_COUNT = 3

class PushConsentTrigger @Inject constructor(
    private val countryOrdersConfig: CountryOrdersConfig,
    private val renvaLioPreferences: AppPreferences,
    private val userSharedPreferencesProvider: NotificationPreferences
) {

    fun shouldShowConsentPrompt(
        orderId: String,
        isOrderConfirmation: Boolean
    ): Boolean {
        // The && chain short-circuits, so the later checks are skipped once one fails.
        val shouldShow = isNotificationCenterAvailable()
            && isOrderConfirmation
            && !hasOrderBeenPrompted(orderId)
            && !isNotificationConsentAlreadyGiven()
            && !isOrderUpdatesEnabled()
            && isPromptCountBelowMaximum()
        // Remember the order only when the prompt is going to be shown for it
        if (shouldShow) {
            saveLastPagedOrderId(orderId)
        }
        return shouldShow
    }

    private fun isPromptCountBelowMaximum() = getPromptCount() < MAX_PROMPT_COUNT

    private fun isNotificationCenterAvailable() = countryOrdersConfig.isNotificationCenterAvailable

    /**
     * Only the latest prompted order is kept, so after prompting A and then B, order A can be
     * prompted again.
     */
    private fun hasOrderBeenPrompted(orderId: String) = orderId == getLastPagedOrderId()

    private fun saveLastPagedOrderId(orderId: String) {
        renvaLioPreferences.notificationConsentLastOrderId = orderId
    }

    private fun getLastPagedOrderId(): String? {
        return renvaLioPreferences.notificationConsentLastOrderId
    }

    private fun isOrderUpdatesEnabled() = userSharedPreferencesProvider.isOrderUpdatesEnabled()

    private fun isNotificationConsentAlreadyGiven() = getNotificationConsentGiven()

    private fun getPromptCount() = renvaLioPreferences.notificationConsentNagCount

    private fun getNotificationConsentGiven() = renvaLioPreferences.isNotificationConsentGiven

    fun incrementPromptCount() {
        renvaLioPreferences.notificationConsentNagCount = getPromptCount().inc()
    }

    /**
     * Storing false lets the already-given check pass again.
     */
    fun saveConsent(hasGivenConsent: Boolean) {
        renvaLioPreferences.isNotificationConsentGiven = hasGivenConsent
    }
}
