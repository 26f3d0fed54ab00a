/*
 * Gson model of the promo banner, with start and end values, an always-enabled flag, per-language
 * texts, per-country links and image paths.
 */
package com.telvinor.android.repositories.promo.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a key missing from the JSON leaves a non-null property null.
 */
data class PromoBanner(
    @SerializedName("id") val id: String,
    @SerializedName("startDate") val startDate: Long,
    @SerializedName("endDate") val endDate: Long,
    @SerializedName("alwaysEnabled") val isAlwaysEnabled: Boolean,
    @SerializedName("text") val texts: List<TranslatedText>,
    @SerializedName("link") val links: List<TranslatedLink>,
    @SerializedName("background") val backgroundPath: String,
    @SerializedName("logo") val logoPath: String
)
