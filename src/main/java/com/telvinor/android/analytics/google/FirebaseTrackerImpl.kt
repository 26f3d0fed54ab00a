/*
 * Forwards tracking calls to Firebase Analytics, resolving event names and screen classes from
 * string resources through the Context. It turns AnalyticsParams into a Bundle by running them
 * through the injected mapper and then toBundle. Screen views are logged as SCREEN_VIEW events
 * whose bundle carries the screen name, plus the screen class when one is given.
 */
package com.telvinor.android.analytics.google

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.toBundle
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

/**
 * Internal implementation for Firebase Analytics tracker.
 */
class FirebaseTrackerImpl @Inject constructor(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val mapper: AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>
) : FirebaseTracker {

    /**
     * The event name is read from the string resource analyticsEvent.firebase, and the parameters
     * pass through the mapper before becoming a Bundle.
     */
    override fun trackEvent(analyticsEvent: AnalyticsEventTitle, analyticsParams: AnalyticsParams, clearAfterUpdate: Boolean) {
        firebaseAnalytics.logEvent(
            context.getString(analyticsEvent.firebase),
            mapper.map(analyticsParams).toBundle()
        )
    }

    override fun trackEvent(name: String, properties: Bundle?) {
        firebaseAnalytics.logEvent(name, properties)
    }

    override fun trackUserId(userId: String?) {
        // A null userId is passed straight through to Firebase.
        firebaseAnalytics.setUserId(userId)
    }

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun trackScreenView(@StringRes screenName: Int) {
        // Resolves the resource to text and reuses the String overload, so both overloads log the
        // same event shape.
        val name = context.getString(screenName)
        trackScreenView(name)
    }

    override fun trackScreenView(screenName: String) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            }
        )
    }

    override fun trackScreenView(
        screenClass: Int,
        screenName: String,
        extraParams: AnalyticsParams?
    ) {
        // Mapped extras form the base bundle, or an empty Bundle when extraParams is null. Screen
        // class and name are written afterwards, so they replace any entries with the same keys
        // from the extras.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            (extraParams?.let { mapper.map(extraParams).toBundle() } ?: Bundle()).apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.getString(screenClass))
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            }
        )
    }
}
