package com.telvinor.android.repositories.hygienerating.model

/** A restaurant's hygiene rating as the BFF sends it, its latest inspection first. */
data class HygieneRatingDataModel(
    val url: String,
    val isElite: Boolean,
    val inspections: List<HygieneRatingInspectionDataModel> = emptyList()
)
