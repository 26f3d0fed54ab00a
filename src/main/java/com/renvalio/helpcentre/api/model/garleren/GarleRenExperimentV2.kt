/*
 * Holds one experiment assignment decoded from JSON, mapping the keys id, name, parentId,
 * platform, version and variantName onto prefixed property names.
 */
package com.renvalio.helpcentre.api.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so a missing key decodes to an empty value.
 */
@Serializable
public data class GarleRenExperimentV2(
    @SerialName("id")
    public val experimentId: String = "",
    @SerialName("name")
    public val experimentName: String = "",
    @SerialName("parentId")
    public val experimentParentId: String = "",
    @SerialName("platform")
    public val experimentPlatform: String = "",
    @SerialName("version")
    public val experimentVersion: String = "",
    @SerialName("variantName")
    public val experimentVariantName: String = ""
)
