package com.telvinor.android.di.checkout

import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository

/** What the checkout feature graph takes from the data graph. */
interface CheckoutDataDependencies {

    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository
}
