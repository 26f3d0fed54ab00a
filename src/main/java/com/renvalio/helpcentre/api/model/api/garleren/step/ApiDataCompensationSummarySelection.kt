/*
 * Models a serializable compensation summary selection step with the same fields as the method
 * selection step, except that the refund label is keyed refundAmountTitle instead of
 * refundAmountHeader.
 */
package com.renvalio.helpcentre.api.model.api.garleren.step

import com.renvalio.helpcentre.api.model.api.garleren.ApiExperimentV2
import com.renvalio.helpcentre.api.model.api.garleren.ApiHeaderIcon
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpAction
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpEvent
import kotlinx.serialization.Serializable

/**
 * With default Json settings every field without a default is required when decoding, even
 * nullable ones such as headerIcon, event and closeButton, whereas refundAmountTitle and
 * refundAmount fall back to null.
 */
@Serializable
internal data class ApiDataCompensationSummarySelection(
    val headerIcon: ApiHeaderIcon?,
    val header: String,
    val title: String,
    val body: List<String>,
    val actions: List<ApiHelpAction>,
    val closeButton: ApiHelpAction?,
    val event: ApiHelpEvent?,
    val experimentEvents: List<ApiExperimentV2>,
    val refundAmountTitle: String? = null,
    val refundAmount: String? = null,
)
