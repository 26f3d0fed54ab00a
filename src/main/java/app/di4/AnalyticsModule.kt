/*
 * Builds the analytics objects. Ahead of AnalyticsStore, CarouselTracker2 and everything else that
 * asks for an AnalyticsListener, one config flag decides between the real Analytics and a no-op.
 */
package app.di4

import dagger.Module
import app.analytics.store.AnalyticsStore
import app.analytics2.Analytics
import app.analytics2.AnalyticsListener
import app.carousel.tracking.CarouselTracker2
import appconfig.AppComponentConfig
import dagger.Provides

/**
 * Provides the single application-wide AnalyticsStore and the analytics listener its consumers get.
 */
@Module
object AnalyticsModule {

    @Provides
    @ApplicationScope
    fun createAnalyticsStore() = AnalyticsStore()

    @Provides
    fun provideAnalyticsEventLogger(eventLogger: AnalyticsListener): CarouselTracker2 =
        CarouselTracker2(eventLogger)

    /**
     * When enableAnalytics is false, every consumer, CarouselTracker2 included, gets
     * AnalyticsListener.NO_OP and never the Analytics instance.
     */
    @Provides
    fun provideEventLogger(appComponentConfig: AppComponentConfig, analytics: Analytics): AnalyticsListener =
        if (appComponentConfig.enableAnalytics) analytics else AnalyticsListener.NO_OP
}
