/*
 * Help step response subtype of ApiHelpStepResponse that carries bad-item issue selection data.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataBadItemIssueSelection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BadItemCategoryIssueSelection")
data class ApiHelpStepBadItemCategoryIssueSelection(
    override val id: String? = "",
    val data: ApiDataBadItemIssueSelection
) : ApiHelpStepResponse()
