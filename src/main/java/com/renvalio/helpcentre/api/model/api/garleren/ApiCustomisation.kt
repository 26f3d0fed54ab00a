/*
 * Serializable model tying a help session's config, personalisation, experiment events, top-level
 * actions and an optional immediate flow response into one decoded payload.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * config and dataLayer have no defaults, so decoding requires them; dataLayer stays an untyped
 * JsonObject, and absent lists become empty.
 */
@Serializable
internal data class ApiCustomisation(
    val helpSessionId: String? = "",
    val config: ApiConfig,
    val personalisation: ApiPersonalisation?,
    val dataLayer: JsonObject,
    val experimentEvents: List<ApiExperimentV2> = emptyList(),
    val topLevelActions: List<ApiHelpAction> = emptyList(),
    val immediateAction: ApiHelpFlowResponse?
)
