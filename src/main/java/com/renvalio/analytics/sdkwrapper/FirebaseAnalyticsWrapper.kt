/*
 * Forwards analytics calls to one FirebaseAnalytics instance: event logging, default event
 * parameters, user id and properties, plus one switch that sets collection and consent together.
 * Default parameters are cleared when the wrapper is built, so none carry over into its use.
 */
package com.renvalio.analytics.sdkwrapper

import android.os.Bundle

import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus

class FirebaseAnalyticsWrapper(private val firebaseAnalytics: FirebaseAnalytics) {
    init {
        // Runs at construction, so a new wrapper starts with no default parameters left on the
        // shared FirebaseAnalytics instance.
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

    /**
     * Sets analytics collection and every consent state to the optional tracking consent.
     */
    fun setOptionalTracking(enabled: Boolean) {
        val consentState = if (enabled) ConsentStatus.GRANTED else ConsentStatus.DENIED

        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
        val consent = ConsentBuilder()
        // Four consent types set from one value.
        consent.analyticsStorage = consentState
        consent.adStorage = consentState
        consent.adUserData = consentState
        consent.adPersonalization = consentState
        // Consent reaches Firebase only through this map, so any builder field set after this call
        // would have no effect.
        firebaseAnalytics.setConsent(consent.asMap())
    }

    fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    fun setUserProperty(key: String, value: String?) {
        firebaseAnalytics.setUserProperty(key, value)
    }
}
