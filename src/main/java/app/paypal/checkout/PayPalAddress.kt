package app.paypal.checkout

/** The address sent with a PayPal checkout request as its shipping address. */
data class PayPalAddress(
    val recipientName: String,
    val streetAddress: String?,
    val city: String?,
    val postalCode: String?,
    val countryCode: String,
    val phoneNumber: String?,
    val extendedAddress: String? = null,
)
