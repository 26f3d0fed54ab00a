/*
 * Serializable opening hours for one service type, listed per day.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class RetailerOpeningTimes(
    val serviceType: String,
    val timesPerDay: List<TimesPerDay>,
)
