/*
 * Decides whether a restaurant deep link counts as a referral, using RestaurantReferralStore's
 * per-restaurant visit timestamps, which expire after one day.
 */
package referral

import app.crashlog.TimeProvider
import javax.inject.Inject

class DeepLinkHandler @Inject constructor(
  private val deepLinkRestaurantVisitedStore: RestaurantReferralStore,
  private val systemTimeProvider: TimeProvider,
) {
  suspend fun handleDeepLink(restaurantSeo: String, utmCampaignValueFromDeeplink: String): Boolean {
    // Pruning first means the lookup below only sees visits from the last day; for example, a
    // visit stored 25 hours ago is removed and the else branch returns false.
    deepLinkRestaurantVisitedStore.clearExpired()

    // Any other campaign value only succeeds if an earlier direct_links visit is still stored; a
    // stored timestamp of 0 reads as no visit.
    return if (utmCampaignValueFromDeeplink == "direct_links") {
      recordVisit(restaurantSeo)
      true
    } else {
      deepLinkRestaurantVisitedStore.getVisitTime(restaurantSeo) != 0L
    }
  }

  private fun recordVisit(restaurantSeo: String) {
    deepLinkRestaurantVisitedStore.markVisited(restaurantSeo, systemTimeProvider.getCurrentTimeMillis())
  }
}
