/*
 * Holds impression lists nested in lists under one label key, which defaults to the search results
 * key.
 */
package analytics.impression

import tracking.events.BaseKey
import tracking.events.RestaurantListKey

data class ImpressionsGroup(
  val searchResultsEventLabel: BaseKey = RestaurantListKey.SerpResultsKey,
  val impressions: List<List<Impression>>
)
