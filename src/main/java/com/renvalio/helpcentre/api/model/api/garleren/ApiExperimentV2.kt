/*
 * Describes one experiment entry, mapping short JSON keys onto prefixed Kotlin property names.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiExperimentV2(
    @SerialName("id") val experimentId: String? = null,
    @SerialName("name") val experimentName: String? = null,
    @SerialName("parentId") val experimentParentId: String? = null,
    @SerialName("platform") val experimentPlatform: String? = null,
    @SerialName("version") val experimentVersion: String? = null,
    @SerialName("variantName") val experimentVariantName: String? = null,
)
