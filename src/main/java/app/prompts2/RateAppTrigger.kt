/*
 * Allows the in-app review prompt on every order confirmation for which the checker reports Google
 * services available, with no further limits.
 */
package app.prompts2

import javax.inject.Inject
import app.platform.ServiceAvailabilityChecker
import app.preferences.AppPreferences

class RateAppTrigger @Inject constructor(private val renvaLioPreferences: AppPreferences, private val mobileServicesChecker: ServiceAvailabilityChecker) {
    fun shouldShowReviewPrompt(isOrderConfirmation: Boolean): Boolean {
    return isOrderConfirmation && mobileServicesChecker.isGoogleAvailable()
    }
}
