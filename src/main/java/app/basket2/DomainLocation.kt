/*
 * Immutable value holding a place's postal fields and coordinates.
 */
package app.basket2

data class DomainLocation(
    val address: String,
    val postcode: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
)
