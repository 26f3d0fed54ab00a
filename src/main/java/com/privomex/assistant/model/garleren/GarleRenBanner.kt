package com.privomex.assistant.model.garleren

import kotlinx.serialization.Serializable

/**
 * Banner shown in the consumer help flow.
 */
@Serializable
data class GarleRenBanner(
    /**
     * The main header text for the banner.
     */
    val header: String,

    /**
     * Body text lines for the banner.
     */
    val body: List<String>
)
