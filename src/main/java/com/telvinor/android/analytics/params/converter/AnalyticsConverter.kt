/*
 * A generic one-way conversion from an input type A to a result type R.
 */
package com.telvinor.android.analytics.params.converter

interface AnalyticsConverter<A, R> {
    fun convert(params: A): R
}
