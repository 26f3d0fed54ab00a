/*
 * Serializable list of fulfilment times, where asapAvailable and issues fall back to false and an
 * empty list when the input omits them.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentTimesResponse(
    val times: List<TimeFulfilment>,
    val asapAvailable: Boolean = false,
    val issues: List<Issue> = listOf()
)
