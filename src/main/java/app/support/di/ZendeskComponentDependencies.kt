/*
 * Lists what a Zendesk component needs from its host: a context, a coroutine scope, feature flags,
 * a tracker, a component builder and an optional config.
 */
package app.support.di

import android.content.Context
import app.header.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import settings.factory.AnalyticsTracker

interface ZendeskComponentDependencies {
    fun context(): Context
    fun chatDependencies(): CoroutineScope
    fun featureFlags(): FeatureFlags
    fun zendeskLogger(): ZendeskComponent.Builder
    fun analyticsTracker(): AnalyticsTracker
    fun zendeskConfig(): ZendeskComponentConfig?
}
