/*
 * Immutable holder of address text fields, each defaulting to an empty string, so DisplayAddress()
 * needs no arguments and copy() can set only some fields.
 */
package address.form

data class DisplayAddress(
    val line1: String = "",
    val line2: String = "",
    val line3: String = "",
    val line4: String = "",
    val city: String = "",
    val postCode: String = "",
    val entrance: String = "",
    val floor: String = "",
    val door: String = "",
    val companyName: String = "",
    val block: String = "",
    val flatNumber: String = "",
    val intercom: String = "",
    val apartmentName: String = "",
    val accessCode: String = "",
    val addressName: String = "",
)
