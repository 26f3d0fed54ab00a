package com.telvinor.android.bff.assistant.model

import com.google.gson.annotations.SerializedName

class AssistantContactActionsApiModel(
    @SerializedName("description")
    val description: String,
    @SerializedName("footerDescription")
    val footerDescription: String
)
