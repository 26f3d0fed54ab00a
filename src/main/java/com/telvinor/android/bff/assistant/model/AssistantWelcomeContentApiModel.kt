package com.telvinor.android.bff.assistant.model

import com.google.gson.annotations.SerializedName

class AssistantWelcomeContentApiModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
