package app.prompts2

import app.platform.ServiceAvailabilityChecker
import app.preferences.AppPreferences

class RateAppTrigger(private val renvaLioPreferences: AppPreferences, private val mobileServicesChecker: ServiceAvailabilityChecker) {
    /**
     * Needs both an order confirmation screen and Google services reported available.
     */
    fun shouldShowReviewPrompt(isOrderConfirmation: Boolean): Boolean {
    return isOrderConfirmation && mobileServicesChecker.isGoogleAvailable()
    }
}
