package referral

import app.preferences.AppPreferences
import preferences.BasePrefsStore
import app.crashlog.TimeProvider

/**
 * Takes care of storing and retrieving referral information for particular restaurants.
 */
class RestaurantReferralStore(
  private val prefs: AppPreferences,
  private val systemTimeProvider: TimeProvider,
) : BasePrefsStore<Long>() {

  override fun getPrefs() = prefs

  companion object {}

  // Store last visit timestamps separately for each restaurant by using a different prefix for
  // each restaurant seo.
  override var keyPrefix = "RESTAURANT_DEEP_LINK_REFERRAL_"

  fun clearExpired() {
    // Entries under the prefix must hold Long values, or the cast throws.
    sharedPreferences().all.entries
      .filter { element -> element.key.startsWith("RESTAURANT_DEEP_LINK_REFERRAL_") }
      .forEach { entry ->
        if (!isRecent((entry.value) as Long)) {
          // keyPrefix is left as this full key after clearing.
          keyPrefix = entry.key
          clearValue()
        }
      }
  }

  /**
   * Entries exactly one day old still count as recent.
   */
  private fun isRecent(restaurantDeepLinkDateMillis: Long) : Boolean =
    systemTimeProvider.getCurrentTimeMillis() - restaurantDeepLinkDateMillis <= getOneDayMillis()


  /**
   * keyPrefix here is the full key, set beforehand by getVisitTime or clearExpired.
   */
  override fun getLastVisit(default: Long): Long {
    return sharedPreferences().getLong(keyPrefix, default)
  }

  fun getVisitTime(restaurantSeo: String): Long {
    keyPrefix = ("RESTAURANT_DEEP_LINK_REFERRAL_" + restaurantSeo)
    return getLastVisit(0)
  }

  override fun setTimestamp(timestamp: Long) {
    sharedPreferences().edit().putLong(keyPrefix, timestamp).apply()
  }


  fun markVisited(restaurantSeo: String, timestamp: Long) {
    keyPrefix = "RESTAURANT_DEEP_LINK_REFERRAL_$restaurantSeo"
    setTimestamp(timestamp)
  }
}
