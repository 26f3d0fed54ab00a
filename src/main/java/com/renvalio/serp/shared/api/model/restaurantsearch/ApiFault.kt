package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

/** The error body the search API returns with a failed request. */
@Serializable
data class ApiFault(
    val message: String = "",
    val errors: List<ApiErrorDetails> = emptyList(),
)
