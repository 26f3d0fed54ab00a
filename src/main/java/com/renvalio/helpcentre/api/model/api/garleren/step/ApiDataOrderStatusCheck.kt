/*
 * Holds the serializable content of a help step: an optional header icon, header, title and body
 * texts, actions with an optional close button, an optional event, experiment events, and due-date
 * data given as header lines, a single string or a range.
 */
package com.renvalio.helpcentre.api.model.api.garleren.step

import com.renvalio.helpcentre.api.model.api.garleren.ApiExperimentV2
import com.renvalio.helpcentre.api.model.api.garleren.ApiHeaderIcon
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpAction
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpDueDateRange
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpEvent
import kotlinx.serialization.Serializable

/**
 * Only dueDateHeader has a default, so it may be missing from the input and then becomes an empty
 * list; under default Json settings every other property, nullable ones included, must appear in
 * the decoded data.
 */
@Serializable
internal data class ApiDataOrderStatusCheck(
    val headerIcon: ApiHeaderIcon?,
    val header: String,
    val title: String,
    val body: List<String>,
    val actions: List<ApiHelpAction>,
    val closeButton: ApiHelpAction?,
    val event: ApiHelpEvent?,
    val experimentEvents: List<ApiExperimentV2>,
    val dueDateHeader: List<String>? = emptyList(),
    val dueDate: String?,
    val dueDateRange: ApiHelpDueDateRange?,
)
