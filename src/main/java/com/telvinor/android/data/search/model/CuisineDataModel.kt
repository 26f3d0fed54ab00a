package com.telvinor.android.data.search.model

data class CuisineDataModel(val id: String, val name: String)
