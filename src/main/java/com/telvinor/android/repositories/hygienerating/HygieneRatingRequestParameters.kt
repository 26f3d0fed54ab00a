package com.telvinor.android.repositories.hygienerating

/** Asks for the hygiene rating [smileyRatingId] of a restaurant. */
data class HygieneRatingRequestParameters(
    val smileyRatingId: String,
    val languageIso: String,
    val countryIso: String
)
