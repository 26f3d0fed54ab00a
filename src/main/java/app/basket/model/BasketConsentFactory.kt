/*
 * Supplies the default basket consent, a fresh instance on each call, marking sensitive personal
 * information processing as accepted.
 */
package app.basket.model

object BasketConsentFactory {

    fun defaultConsent(): BasketConsent {
        return BasketConsent(
            consentType = ConsentType.SENSITIVE_PERSONAL_INFORMATION_PROCESSING,
            consentStatus = ConsentStatus.ACCEPTED
        )
    }
}
