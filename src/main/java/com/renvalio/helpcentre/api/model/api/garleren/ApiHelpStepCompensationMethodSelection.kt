/*
 * Help step response that carries compensation method selection data under the serial name
 * CompensationMethodSelection.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataCompensationMethodSelection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("CompensationMethodSelection")
data class ApiHelpStepCompensationMethodSelection(
    override val id: String? = "",
    val data: ApiDataCompensationMethodSelection
) : ApiHelpStepResponse()
