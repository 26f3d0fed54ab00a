package app.di4

import app.analytics2.Analytics
import app.analytics2.AnalyticsListener
import app.carousel.tracking.CarouselTracker
import appconfig.AppComponentConfig
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    @Provides
    fun provideAnalyticsEventLogger(eventLogger: AnalyticsListener): CarouselTracker =
        CarouselTracker(eventLogger)

    /**
     * With analytics disabled, every consumer, CarouselTracker included, gets the no-op listener
     * and its events are dropped.
     */
    @Provides
    fun provideEventLogger(appComponentConfig: AppComponentConfig, analytics: Analytics): AnalyticsListener =
        if (appComponentConfig.isEnableAnalytics) analytics else AnalyticsListener.NO_OP
}
