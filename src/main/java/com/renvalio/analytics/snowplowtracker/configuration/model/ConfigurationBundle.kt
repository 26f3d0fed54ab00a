/*
 * Holds one namespace's network, tracker, session and emitter settings; namespace and network are
 * read-only, while the other three can be replaced after construction.
 */
package com.renvalio.analytics.snowplowtracker.configuration.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationBundle(
    val namespace: String,
    val networkConfiguration: NetworkConfiguration,
    var trackerConfiguration: TrackerConfiguration,
    var sessionConfiguration: SessionConfiguration,
    var emitterConfiguration: EmitterConfiguration
)
