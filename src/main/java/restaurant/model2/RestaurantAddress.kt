/*
 * Holds city, first line and postal code, with Option-wrapped latitude and longitude.
 */
package restaurant.model2

import app.result2.Option

public data class RestaurantAddress(
    val city:      City,
    val firstLine: FirstLine,
    val postalCode: PostalCode,
    val latitude:  Option<Latitude>,
    val longitude: Option<Longitude>,
)
