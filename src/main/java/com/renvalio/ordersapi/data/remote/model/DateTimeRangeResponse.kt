/*
 * Serializable range whose start and end strings are both required, so a missing key fails
 * decoding.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DateTimeRangeResponse(
    val start: String,
    val end: String
)
