package app.di4

import app.analytics.store.AnalyticsStore
import dagger.Provides

/**
 * Provides the single application-wide AnalyticsStore.
 */
object AnalyticsModule {

    @Provides
    @ApplicationScope
    internal fun createAnalyticsStore() = AnalyticsStore()
}
