package analytics.impression

// Impressions are per group. Groups might be: search result etc.
data class Impression(
  val restaurantId: String,
  val listPosition: Int
)
