/*
 * Immutable per-restaurant values: id, status, rank, delivery minimum and charge range, labels and
 * service type.
 */
package app.restaurant2

import restaurant.model2.Restaurant2
import restaurant.model2.RestaurantId

data class ValtaVikData(
    val id: RestaurantId,
    val status: Restaurant2.Status2,
    val defaultDisplayRank: Int,
    val minimumDeliveryValue: Double,
    val deliveryChargeMin: Double,
    val deliveryChargeMax: Double,
    val labels: List<RestaurantLabel>,
    val serviceType: Restaurant2.ServiceType,
    val driveDistance: Double?,
    val ratingStars: Double?,
)
