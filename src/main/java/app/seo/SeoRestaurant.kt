/*
 * Holds a restaurant's id and name, with its average rating and its count of ratings.
 */
package app.seo

data class SeoRestaurant(
  val id: String,
  val name: String,
  val ratingAverage: Double,
  val ratingCount: Long
)
