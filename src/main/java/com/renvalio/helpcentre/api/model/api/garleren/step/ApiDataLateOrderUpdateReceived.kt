/*
 * Holds the content of a late-order update step: header, title, body lines, actions, events, and
 * both the old and new due date or date range, each of which may be absent.
 */
package com.renvalio.helpcentre.api.model.api.garleren.step

import com.renvalio.helpcentre.api.model.api.garleren.ApiExperimentV2
import com.renvalio.helpcentre.api.model.api.garleren.ApiHeaderIcon
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpAction
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpBanner
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpDueDateRange
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpEvent
import kotlinx.serialization.Serializable

/**
 * Under default kotlinx.serialization settings, every property is required in the input because
 * none has a default value. Nullable ones still need their key present, even if its value is null.
 */
@Serializable
data class ApiDataLateOrderUpdateReceived(
    val headerIcon: ApiHeaderIcon?,
    val header: String,
    val title: String,
    val body: List<String>,
    val actions: List<ApiHelpAction>,
    val closeButton: ApiHelpAction?,
    val event: ApiHelpEvent?,
    val experimentEvents: List<ApiExperimentV2>,
    val dueDate: String?,
    val newDueDate: String?,
    val dueDateRange: ApiHelpDueDateRange?,
    val newDueDateRange: ApiHelpDueDateRange?,
    val message: String?,
    val messageHeader: String?,
    val footerBanner: ApiHelpBanner?
)
