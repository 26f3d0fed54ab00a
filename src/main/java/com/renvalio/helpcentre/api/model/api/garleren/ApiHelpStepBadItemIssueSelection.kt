/*
 * Help step response that has the same payload type as BadItemCategoryIssueSelection, so only its
 * serial name tells the two apart.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataBadItemIssueSelection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BadItemIssueSelection")
data class ApiHelpStepBadItemIssueSelection(
    override val id: String? = "",
    val data: ApiDataBadItemIssueSelection
) : ApiHelpStepResponse()
