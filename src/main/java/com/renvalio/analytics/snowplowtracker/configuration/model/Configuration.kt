/*
 * Serializable model of a configuration document: a schema string read from the `$schema` key, a
 * version number and a list of bundles.
 */
package com.renvalio.analytics.snowplowtracker.configuration.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Configuration(
    @SerialName("\$schema")
    val schema: String,
    val configurationVersion: Int,
    @SerialName("configurationBundle")
    val configurationBundle: List<ConfigurationBundle>
)
