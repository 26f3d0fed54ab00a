/*
 * Holds a help step tagged CompensationSummarySelection, subclassing ApiHelpStepResponse.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataCompensationSummarySelection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If id is absent it decodes as an empty string, and if data is absent decoding fails.
 */
@Serializable
@SerialName("CompensationSummarySelection")
internal data class ApiHelpStepCompensationSummarySelection(
    override val id: String? = "",
    val data: ApiDataCompensationSummarySelection
) : ApiHelpStepResponse()
