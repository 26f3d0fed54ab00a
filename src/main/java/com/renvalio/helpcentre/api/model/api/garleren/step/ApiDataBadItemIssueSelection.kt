/*
 * Carries the content of a help step for picking an item issue: header text and optional icon,
 * body lines, categorised actions, optional special-purpose actions, a close button, an event and
 * experiment events.
 */
package com.renvalio.helpcentre.api.model.api.garleren.step

import com.renvalio.helpcentre.api.model.api.garleren.ApiExperimentV2
import com.renvalio.helpcentre.api.model.api.garleren.ApiHeaderIcon
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpAction
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpEvent
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpIssueCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so by default every key must be present, with nullable ones allowed as
 * null; issueCategory is read from the categorisedHelpActions key.
 */
@Serializable
internal data class ApiDataBadItemIssueSelection(
    val headerIcon: ApiHeaderIcon?,
    val header: String,
    val title: String,
    val body: List<String>,
    @SerialName("categorisedHelpActions") val issueCategory: List<ApiHelpIssueCategory>,
    val leaveReviewAction: ApiHelpAction?,
    val callRestaurantAction: ApiHelpAction?,
    val foodSafetyAction: ApiHelpAction?,
    val actions: List<ApiHelpAction>,
    val closeButton: ApiHelpAction?,
    val event: ApiHelpEvent?,
    val experimentEvents: List<ApiExperimentV2>
)
