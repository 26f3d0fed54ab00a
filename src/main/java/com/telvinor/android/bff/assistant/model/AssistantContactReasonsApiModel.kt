/*
 * Gson-bound single contact reason; its name selects the reason enum, and an empty default
 * description or footer is replaced by the first action's text during mapping.
 */
package com.telvinor.android.bff.assistant.model

import com.google.gson.annotations.SerializedName

class AssistantContactReasonsApiModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("defaultTitle")
    val defaultTitle: String,
    @SerializedName("defaultDescription")
    val defaultDescription: String,
    @SerializedName("defaultFooterDescription")
    val defaultFooterDescription: String,
    @SerializedName("actions")
    val actions: List<AssistantContactActionsApiModel>,
)
