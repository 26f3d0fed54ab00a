/*
 * Forwards a screen-view event unchanged to CommonAnalyticsRepository, giving callers an
 * injectable use case instead of the repository itself.
 */
package com.telvinor.android.domain.analytics.usecase

import com.telvinor.android.domain.analytics.model.ScreenEnum
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository

import javax.inject.Inject

class CommonAnalyticsInteractor @Inject constructor(private val analyticsRepository: CommonAnalyticsRepository) {

    fun trackScreenName(screen: ScreenEnum) {
        analyticsRepository.trackScreenName(screen)
    }
}
