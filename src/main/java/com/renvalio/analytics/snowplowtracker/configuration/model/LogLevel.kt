/*
 * Lists four log levels, each written and read in serialized data under its lowercase name.
 */
package com.renvalio.analytics.snowplowtracker.configuration.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LogLevel {
    @SerialName("verbose")
    VERBOSE,
    @SerialName("debug")
    DEBUG,
    @SerialName("error")
    ERROR,
    @SerialName("off")
    OFF
}
