package com.telvinor.android.analytics.google.tagmanager

import com.telvinor.android.analytics.google.GoogleAnalyticsParams

interface GTMContainerService {
    fun pushEvent(eventToken: String, analyticsParams: GoogleAnalyticsParams, clearAfterUpdate: Boolean)
}
