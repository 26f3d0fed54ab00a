package app.basket.model

import ph.c_2

/**
 * Pairs one consent type with its status for a basket request.
 */
data class BasketConsent(
    @c_2("ConsentType") val consentType: ConsentType,
    @c_2("ConsentStatus") val consentStatus: ConsentStatus,
)
