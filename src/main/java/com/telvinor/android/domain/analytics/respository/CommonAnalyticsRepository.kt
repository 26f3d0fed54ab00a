/*
 * Declares a single event that reports a screen view for a ScreenEnum value.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.ScreenEnum

interface CommonAnalyticsRepository {

    fun trackScreenName(screenEnum: ScreenEnum)
}
