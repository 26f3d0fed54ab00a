/*
 * Chooses at most one prompt to show after an order, and passes consent answers and shown-prompt
 * records on to the push consent trigger.
 */
package app.prompts2

import javax.inject.Inject
class PromptCoordinator @Inject constructor(
    private val pushConsentTrigger: PushConsentTrigger,
    private val rateAppTrigger: RateAppTrigger
) {

    enum class PromptType {
        NOTIFICATION_CONSENT,
        IN_APP_REVIEW,
        NONE
    }

    // The notification consent prompt takes priority over the in-app review prompt
    fun getPromptType(orderId: String, isOrderConfirmation: Boolean): PromptType {
        // Because the consent check saves orderId when it returns true, a second call for the same
        // order falls through to the review check.
        return when {
            pushConsentTrigger.shouldShowConsentPrompt(orderId, isOrderConfirmation) -> PromptType.NOTIFICATION_CONSENT
            rateAppTrigger.shouldShowReviewPrompt(isOrderConfirmation) -> PromptType.IN_APP_REVIEW
            else -> PromptType.NONE
        }
    }

    fun saveConsent(consent: Boolean) {
        pushConsentTrigger.saveConsent(consent)
    }

    fun recordPromptShown() {
        pushConsentTrigger.incrementPromptCount()
    }
}
