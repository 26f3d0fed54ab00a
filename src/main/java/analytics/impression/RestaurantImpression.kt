package analytics.impression

// Impressions are per group. Groups might be: search result etc.
data class RestaurantImpression(
  val restaurantId: String,
  val listPosition: Int,
  val open: Boolean
)
