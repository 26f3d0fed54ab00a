/*
 * Sets up the Snowplow default tracker once and returns it wrapped in a Result. If a default
 * tracker already exists, it is returned unchanged. Otherwise setup runs on the IO dispatcher with
 * the country endpoint and default configuration, and the new tracker gets the app user agent and
 * has logging turned off. Any throwable becomes a failure result.
 */
package com.renvalio.analytics.snowplowtracker

import android.app.Application

import config.AppInfo

import com.renvalio.analytics.snowplowtracker.configuration.CountrySnowplowDefaultConfigurations
import com.renvalio.analytics.snowplowtracker.configuration.CountrySnowplowUrl

import configuration.EndpointConfiguration

import controller.SnowplowTrackerController

import dispatchers.CoroutineDispatchers

import diagnostics.TrackerLogLevel

import kotlinx.coroutines.withContext

import network.RequestMethod

import snowplow.SnowplowEntryPoint

internal class SnowplowFactory(
        private val appInfo: AppInfo,
        private val application: Application,
        private val snowplowUrl: CountrySnowplowUrl,
        private val snowplowDefaultConfigurations: CountrySnowplowDefaultConfigurations,
        private val coroutineDispatchers: CoroutineDispatchers
) {
    suspend fun create(): Result<SnowplowTrackerController?> {
        return try {
            // Reusing the tracker skips a second setup, and an existing tracker does not get the
            // user agent or log level again.
            if (SnowplowEntryPoint.getDefaultTracker() != null) {
                Result.success(SnowplowEntryPoint.getDefaultTracker())
            } else {
                withContext(coroutineDispatchers.io) {
                    SnowplowEntryPoint.setup(
                        application.applicationContext,
                        EndpointConfiguration(snowplowUrl.get(), RequestMethod.GET),
                        snowplowDefaultConfigurations.get().invoke(application.applicationContext),
                        1
                    ) {
                        // Unused: the configured tracker is read from getDefaultTracker() below
                    }
                    val tracker = SnowplowEntryPoint.getDefaultTracker()
                    // The tracker can still be null after setup, and then success(null) is
                    // returned rather than a failure.
                    tracker?.run {
                        subject().setUserAgent(appInfo.userAgent)
                        setLogLevel(TrackerLogLevel.OFF)
                    }
                    Result.success(tracker)
                }
            }
        } catch (err: Throwable) {
            Result.failure(err)
        }
    }
}
