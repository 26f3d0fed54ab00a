/*
 * Chooses the EventLogger that the app records analytics through, and wraps that choice in an
 * EventTracker.
 */
package com.renvalio.di.modules

import com.renvalio.analytics.Analytics
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.di.StubProvider
import com.renvalio.di.config.AppComponentConfig

internal class EventsModule {

    fun providesEventLogger(
        appComponentConfig: AppComponentConfig,
        analytics: Analytics,
    ): EventLogger = when {
        // Cases are tried in order, so a UI test or the sample app gets the stub even when
        // enableAnalytics is true, and disabled analytics falls through to NO_OP.
        appComponentConfig.isRunningUiTest ||
            appComponentConfig.isSampleApp -> StubProvider.eventLogger()
        appComponentConfig.enableAnalytics -> analytics
        else -> EventLogger.NO_OP
    }

    fun provideEventTracker(
        eventLogger: EventLogger
    ) = EventTracker(
        eventLogger
    )
}
