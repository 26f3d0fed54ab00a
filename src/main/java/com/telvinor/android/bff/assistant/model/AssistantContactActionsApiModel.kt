package com.telvinor.android.bff.assistant.model

import com.google.gson.annotations.SerializedName

class AssistantContactActionsApiModel(
    @SerializedName("description")
    val description: String,
    @SerializedName("footerDescription")
    val footerDescription: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("restaurantPhoneNumber")
    val restaurantPhoneNumber: String?
)
