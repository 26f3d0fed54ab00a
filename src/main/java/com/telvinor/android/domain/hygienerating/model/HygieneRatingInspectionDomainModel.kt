/*
 * Holds one inspection's position, whole-number rate and date, kept as text.
 */
package com.telvinor.android.domain.hygienerating.model

data class HygieneRatingInspectionDomainModel(
    val position: String,
    val rate: Int,
    val inspectionDate: String
)
