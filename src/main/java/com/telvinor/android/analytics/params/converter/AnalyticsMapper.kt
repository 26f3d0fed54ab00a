package com.telvinor.android.analytics.params.converter

/**
 * Converts the app's analytics parameters into the form one analytics service takes.
 */
interface AnalyticsMapper<From, To> {
    fun map(params: From): To
}
