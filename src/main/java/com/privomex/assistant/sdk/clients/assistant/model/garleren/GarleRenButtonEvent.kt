package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.Serializable

/**
 * A missing field decodes to an empty string, but an explicit null stays null.
 */
@Serializable
public data class GarleRenButtonEvent(
    /**
     * Event category
     */
    val category: String? = "",
    /**
     * Event action
     */
    val action: String? = "",
    /**
     * Event label
     */
    val label: String? = "",
    /**
     * Event value
     */
    val value: String? = "",
)
