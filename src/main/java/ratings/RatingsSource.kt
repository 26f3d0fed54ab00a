package ratings

/**
 * Where a country's food hygiene ratings are published.
 */
data class RatingsSource(val url: String)
