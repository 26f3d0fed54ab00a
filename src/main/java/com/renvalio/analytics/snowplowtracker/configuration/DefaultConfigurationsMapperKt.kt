/*
 * Converts a decoded Configuration model into a one-element list that holds a Snowplow
 * ConfigurationBundle. Each section is read from the first entry of
 * configuration.configurationBundle: first() throws NoSuchElementException on an empty list, and
 * any later entries are ignored. Tracker flags, session timeouts and the network endpoint are
 * copied across, while log level, HTTP method and buffer option are matched to their target enums
 * by name.
 */
@file:JvmName("DefaultConfigurationsMapperKt")

package com.renvalio.analytics.snowplowtracker.configuration

import com.renvalio.analytics.snowplowtracker.configuration.model.Configuration
import com.snowplowanalytics.snowplow.configuration.ConfigurationBundle
import com.renvalio.analytics.snowplowtracker.configuration.model.EmitterConfiguration
import com.renvalio.analytics.snowplowtracker.configuration.model.NetworkConfiguration
import com.renvalio.analytics.snowplowtracker.configuration.model.SessionConfiguration
import com.renvalio.analytics.snowplowtracker.configuration.model.TrackerConfiguration
import com.renvalio.analytics.snowplowtracker.configuration.model.BufferOption
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import java.util.concurrent.TimeUnit

@Suppress("LongMethod")
fun snowPlowTrackerFrom(configuration: Configuration): List<ConfigurationBundle> {
    // logLevel is converted by name, so valueOf throws IllegalArgumentException if the model holds
    // a name the Snowplow LogLevel lacks.
    val snowPlowTracker = configuration.configurationBundle.first().trackerConfiguration.run {
        TrackerConfiguration(appId)
            .sessionContext(sessionContext)
            .applicationContext(applicationContext)
            .platformContext(platformContext)
            .geoLocationContext(geoLocationContext)
            .screenContext(screenContext)
            .screenViewAutotracking(screenViewAutotracking)
            .lifecycleAutotracking(lifecycleAutotracking)
            .installAutotracking(installAutotracking)
            .exceptionAutotracking(exceptionAutotracking)
            .diagnosticAutotracking(diagnosticAutotracking)
            .logLevel(LogLevel.valueOf(logLevel.name))
    }
    // A null or unrecognised buffer option name yields null instead of throwing, because
    // runCatching absorbs the valueOf failure.
    val bufferOption = configuration.configurationBundle.first().emitterConfiguration.run {
        this.bufferOption?.name?.run {
            runCatching { BufferOption.valueOf(this) }.getOrNull()
        }
    }
    val snowPlowEmitter = EmitterConfiguration()
        .customRetryForStatusCodes(configuration.configurationBundle.first().emitterConfiguration.customRetryForStatusCodes)
    // With a null option, bufferOption is simply never called on the emitter.
    if (bufferOption != null) {
        snowPlowEmitter.bufferOption(bufferOption)
    }
    val sessionConfiguration = configuration.configurationBundle.first().sessionConfiguration

    // Both timeouts are read as seconds; for example, a foregroundTimeout of 1800 becomes a
    // 30-minute TimeMeasure.
    val session = SessionConfiguration(
        TimeMeasure(sessionConfiguration.foregroundTimeout, TimeUnit.SECONDS),
        TimeMeasure(sessionConfiguration.backgroundTimeout, TimeUnit.SECONDS)
    )

    val networkConfiguration = configuration.configurationBundle.first().networkConfiguration
    // The method name has no runCatching guard, so an unknown name throws here.
    val network =
        NetworkConfiguration(networkConfiguration.endpoint, HttpMethod.valueOf(networkConfiguration.method.name))
    // The namespace and network go into the constructor, and session, tracker and emitter are set
    // afterwards on the same bundle.
    val snowPlow = ConfigurationBundle(configuration.configurationBundle.first().namespace, network).apply {
        this.sessionConfiguration = session
        this.trackerConfiguration = snowPlowTracker
        this.emitterConfiguration = snowPlowEmitter
    }
    return listOf(snowPlow)
}
