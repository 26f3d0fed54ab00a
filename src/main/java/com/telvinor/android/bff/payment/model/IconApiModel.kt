package com.telvinor.android.bff.payment.model

import com.google.gson.annotations.SerializedName

data class IconApiModel(
    @SerializedName("url")
    val url: String?
)
