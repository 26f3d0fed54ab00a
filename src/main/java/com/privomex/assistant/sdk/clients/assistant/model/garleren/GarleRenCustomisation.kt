/*
 * Describes one help session's customisation, decoded with kotlinx.serialization.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName binds the JSON keys config, experimentEvents and topLevelActions to
 * underscore-prefixed properties; _config and _topLevelActions stay reassignable after decoding.
 */
@Serializable
data class GarleRenCustomisation(
    val helpSessionId: String,
    @SerialName("config")
    var _config: GarleRenConfig,
    val personalisation: GarleRenPersonalisation,
    @SerialName("experimentEvents")
    val _experimentEvents: List<GarleRenExperimentV2>?,
    @SerialName("topLevelActions")
    var _topLevelActions: List<GarleRenAction>,
    val immediateAction: ConsumeHelpApiFlowResponse?
)
