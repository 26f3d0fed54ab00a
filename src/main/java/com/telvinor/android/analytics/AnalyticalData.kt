package com.telvinor.android.analytics

/** One event as the trackers receive it: its title and its parameters. */
data class AnalyticalData(val eventTitle: AnalyticsEventTitle, val params: AnalyticsParams)
