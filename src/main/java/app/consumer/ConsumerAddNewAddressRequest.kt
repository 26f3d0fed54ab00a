/*
 * Describes a new address with a name, up to four optional lines, a city, a zip code and optional
 * extras.
 */
package app.consumer

data class ConsumerAddNewAddressRequest(
    val addressName: String,
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val line4: String?,
    val city: String,
    val zipCode: String,
    val consumerAddressAdditionalInformation: ConsumerAddressAdditionalInformation?,
)
