/*
 * Pairs banner text with the language ISO code it is written in.
 */
package com.telvinor.android.repositories.promo.model

import com.google.gson.annotations.SerializedName

data class TranslatedText(
    @SerializedName("languageIso") val languageIso: String,
    @SerializedName("text") val text: String
)
