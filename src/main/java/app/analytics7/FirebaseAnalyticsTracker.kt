/*
 * Passes analytics calls straight to a FirebaseAnalytics instance: events, user id, user
 * properties, default parameters and consent. Construction clears default event parameters first,
 * so defaults set earlier are not attached to events logged later.
 */
package app.analytics7

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ConsentBuilder

class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) {

  init {
    clearDefaultEventParameters()
  }

  fun clearDefaultEventParameters() {
    firebaseAnalytics.setDefaultEventParameters(null)
  }

  fun logEvent(eventName: String, params: Bundle?) {
    firebaseAnalytics.logEvent(eventName, params)
  }

  fun setDefaultEventParameters(bundle: Bundle) {
    firebaseAnalytics.setDefaultEventParameters(bundle)
  }

  fun setConsent(enabled: Boolean) {
    val granted = if (enabled) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
    // Collection is switched together with consent, so enabled=false both stops collection and
    // marks ad and analytics storage as denied.
    firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    // Both consent types get the same status
    firebaseAnalytics.setConsent(
      ConsentBuilder().apply {
        adStorage = granted
        analyticsStorage = granted
      }.asMap()
    )
  }

  fun setUserId(userId: String?) {
    firebaseAnalytics.setUserId(userId)
  }

  fun setUserProperty(key: String, value: String?) {
    firebaseAnalytics.setUserProperty(key, value)
  }
}
