/*
 * Holds a hygiene rating's heading, link, optional inspection date and inspection values.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info

data class HygieneRatingUiModel(
    val heading: String,
    val url: String,
    val inspectionDate: String?,
    val inspections: List<Int> = emptyList()
)
