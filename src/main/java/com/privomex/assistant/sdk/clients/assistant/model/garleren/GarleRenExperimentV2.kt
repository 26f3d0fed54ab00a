/*
 * Holds one experiment record decoded from JSON, mapping the keys id, name, parentId, platform,
 * version and variantName onto experiment-prefixed properties.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so absent keys decode without error.
 */
@Serializable
internal data class GarleRenExperimentV2(
    @SerialName("id")
    val experimentId: String = "",
    @SerialName("name")
    val experimentName: String = "",
    @SerialName("parentId")
    val experimentParentId: String = "",
    @SerialName("platform")
    val experimentPlatform: String = "",
    @SerialName("version")
    val experimentVersion: String = "",
    @SerialName("variantName")
    val experimentVariantName: String = "",
)
