/*
 * Holds one inspection's rate as an integer and its date as an unparsed string.
 */
package com.telvinor.android.repositories.hygienerating.model

data class HygieneRatingInspectionDataModel(val rate: Int, val inspectionDate: String)
