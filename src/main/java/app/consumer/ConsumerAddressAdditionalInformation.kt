/*
 * Gives optional delivery details for an address, and any of them may be null.
 */
package app.consumer

data class ConsumerAddressAdditionalInformation(
    val entrance: String?,
    val floor: String?,
    val door: String?,
    val companyName: String?,
    val block: String?,
    val flatNumber: String?,
    val intercom: String?,
    val apartmentName: String?,
    val accessCode: String?,
)
