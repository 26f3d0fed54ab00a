/*
 * Holds a consumer's identity, optional contact details, time zone and delivery address.
 */
package app.checkout.model

data class ConsumerInfo(
    val consumerId: String,
    val name: String,
    val email: String?,
    val contactNumber: String?,
    val timeZone: String,
    val deliveryAddress: AddressInfo
)
