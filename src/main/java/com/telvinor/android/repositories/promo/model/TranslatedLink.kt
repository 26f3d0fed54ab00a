/*
 * Pairs a banner link with the country ISO code it applies to.
 */
package com.telvinor.android.repositories.promo.model

import com.google.gson.annotations.SerializedName

data class TranslatedLink(
    @SerializedName("countryIso") val countryIso: String,
    @SerializedName("link") val link: String
)
