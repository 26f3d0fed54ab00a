/*
 * Serializable time choice: an asap flag that defaults to false when absent, plus an optional
 * schedule.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Time(
    val asap: Boolean = false,
    val scheduled: Scheduled?
)
