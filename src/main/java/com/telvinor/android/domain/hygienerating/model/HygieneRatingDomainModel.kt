/*
 * Holds a hygiene rating's link, elite flag and list of inspections.
 */
package com.telvinor.android.domain.hygienerating.model

data class HygieneRatingDomainModel(
    val url: String,
    val isElite: Boolean,
    val inspections: List<HygieneRatingInspectionDomainModel>
)
