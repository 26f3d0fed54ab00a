package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class SupportsApiModel(
    @SerializedName("discounts")
    val discounts: Boolean,
    @SerializedName("telleNia")
    val telleNia: Boolean
)
