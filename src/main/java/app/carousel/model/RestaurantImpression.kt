/*
 * Holds one restaurant entry as a flat, immutable value covering identity, ranking, ratings,
 * opening times, delivery charges and location.
 */
package app.carousel.model

/**
 * As a data class, equality and copy cover every field, including position, so the same restaurant
 * at two positions compares unequal. Cuisine, label and tag fields are single Strings, not lists.
 */
data class RestaurantImpression(
  val id: Long,
  val name: String,
  val seoName: String?,
  val status: String,
  val serviceType: String,
  val defaultDisplayRank: Int,
  val dealDisplayRank: Double,
  val newnessDate: String,
  val cuisineTypesIds: String,
  val cuisineTypesNames: String,
  val labels: String,
  val tagsDisplayNames: String,
  val logo: String?,
  val discountPercent: Double?,
  val discountPercentFtc: Double?,
  val ratingAverage: Double?,
  val numberOfRatings: Int?,
  val usersAverageRating: Double?,
  val collectionOpeningTime: String?,
  val deliveryOpeningTime: String?,
  val driveDistance: Double?,
  val minimumDeliveryValue: Double,
  val deliveryChargeMin: Double,
  val deliveryChargeMax: Double,
  val deliveryPostcode: String?,
  val postcode: String?,
  val city: String?,
  val deliveryType: String,
  val position: Long
)
