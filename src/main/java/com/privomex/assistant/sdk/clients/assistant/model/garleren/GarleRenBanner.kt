package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is absent.
 */
@Serializable
public data class GarleRenBanner(
    /**
     * The header of the banner
     */
    val header: String,
    /**
     * The body of the banner
     */
    val body: List<String>,
)
