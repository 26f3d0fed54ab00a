package com.privomex.assistant.model.garleren

import com.renvalio.helpcentre.api.model.garleren.GarleRenExperimentV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the keys config, experimentEvents and topLevelActions rather than the
 * underscore names; only experimentEvents and immediateAction accept null.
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
    val immediateAction: ConsumeHelpApiFlowResponse?,
)
