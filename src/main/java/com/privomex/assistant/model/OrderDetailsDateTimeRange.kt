package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/** A time window of an order, as ISO date-time strings. */
@Serializable
data class OrderDetailsDateTimeRange(
    val start: String? = null,
    val end: String? = null,
)
