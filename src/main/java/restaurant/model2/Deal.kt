/*
 * Pairs a deal description with the search API's offer type.
 */
package restaurant.model2

import com.renvalio.serp.shared.api.model.restaurantsearch.DealOfferType

data class Deal2(
  val description: Description,
  val offerType: DealOfferType,
)
