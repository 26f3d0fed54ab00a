package com.telvinor.android.analytics.google

import android.os.Bundle
import androidx.annotation.StringRes
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams

interface FirebaseTracker {
    fun trackEvent(analyticsEvent: AnalyticsEventTitle, analyticsParams: AnalyticsParams, clearAfterUpdate: Boolean)

    fun trackEvent(name: String, properties: Bundle?)

    fun trackUserId(userId: String?)

    fun setUserProperty(key: String, value: String)

    fun trackScreenView(@StringRes screenName: Int)

    fun trackScreenView(screenName: String)

    fun trackScreenView(screenClass: Int, screenName: String, extraParams: AnalyticsParams?)
}
