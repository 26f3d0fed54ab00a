/*
 * Models a serializable compensation method selection step: optional header icon, header, title,
 * body lines, actions, optional close button, event, experiment events, plus an optional refund
 * amount with its header.
 */
package com.renvalio.helpcentre.api.model.api.garleren.step

import com.renvalio.helpcentre.api.model.api.garleren.ApiExperimentV2
import com.renvalio.helpcentre.api.model.api.garleren.ApiHeaderIcon
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpAction
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpEvent
import kotlinx.serialization.Serializable

/**
 * Each property maps to a key of the same name; with default Json settings any field lacking a
 * default must be present, while refundAmountHeader and refundAmount may be omitted and stay null.
 */
@Serializable
internal data class ApiDataCompensationMethodSelection(
    val headerIcon: ApiHeaderIcon?,
    val header: String,
    val title: String,
    val body: List<String>,
    val actions: List<ApiHelpAction>,
    val closeButton: ApiHelpAction?,
    val event: ApiHelpEvent?,
    val experimentEvents: List<ApiExperimentV2>,
    val refundAmountHeader: String? = null,
    val refundAmount: String? = null,
)
