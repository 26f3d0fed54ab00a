package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * This class models retailer opening times.
 *
 * @property serviceType Type of service for which a retailer's opening times are given.
 *
 * @property timesPerDay Opening times for each day.
 */
@Serializable
public data class RetailerOpeningTimes(
    val serviceType: String,
    val timesPerDay: List<TimesPerDay>,
)
