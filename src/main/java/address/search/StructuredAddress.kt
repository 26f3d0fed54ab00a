/*
 * Splits an address into components, each nullable, so any missing part stays absent.
 */
package address.search

data class StructuredAddress(
    val premise: String?,
    val streetNumberOrBuilding: String?,
    val street: String?,
    val line1: String?,
    val locality: String?,
    val city: String?,
    val postcode: String?,
    val adminArea: String?,
    val country: String?,
)
