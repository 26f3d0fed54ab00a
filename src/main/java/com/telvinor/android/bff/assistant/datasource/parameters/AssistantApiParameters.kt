package com.telvinor.android.bff.assistant.datasource.parameters

import com.google.gson.annotations.SerializedName

/** Body of the contact-reasons request; language and country go in its headers. */
data class AssistantApiParameters(
    @SerializedName("customerEmail")
    val customerEmail: String,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("orderNumber")
    val orderNumber: String
)
