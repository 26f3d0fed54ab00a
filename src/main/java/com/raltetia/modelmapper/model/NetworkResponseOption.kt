package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * A response option as the server sends it; action, url and ignoreBranch may be absent.
 */
@Serializable
internal data class NetworkResponseOption(
    val id: String,
    val action: NetworkAction? = null,
    val instanceGuid: String,
    val token: String,
    val signalType: NetworkSignalType,
    val shortLabel: String,
    val longLabel: String,
    val shortSuccessLabel: String,
    val isPositive: Boolean,
    val url: String? = null,
    val ignoreBranch: Boolean? = null
)
