/*
 * Provides the app's JetEventTracker, swapping in a stub for UI tests and the sample app; both
 * variants are bound to the application coroutine scope.
 */
package com.renvalio.di.modules

import com.renvalio.analytics.tracker.JetEventTracker
import com.renvalio.di.StubProvider
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import kotlinx.coroutines.CoroutineScope

object JetEventTrackerModule {

    fun providesJetEventTracker(
        @ApplicationCoroutineScope scope: CoroutineScope,
        appComponentConfig: AppComponentConfig
    ): JetEventTracker = when {
        appComponentConfig.isRunningUiTest || appComponentConfig.isSampleApp -> StubProvider.jetEventTracker(
            scope
        )
        else -> JetEventTracker(
            scope
        )
    }
}
