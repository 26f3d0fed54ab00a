package com.telvinor.android.bff.search.model

import com.google.gson.annotations.SerializedName

class CuisineApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
