package checkout.domain

/** What an approved PayPal payment adds to its authorisation: the nonce, payer and device data. */
data class DomainAdditionalPayPalData(
    val nonce: String,
    val payerId: String,
    val correlationId: String,
)
