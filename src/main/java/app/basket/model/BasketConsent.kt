/*
 * Pairs a consent type with its status, serialized by Gson under PascalCase keys.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class BasketConsent(
    @SerializedName("ConsentType") val consentType: ConsentType,
    @SerializedName("ConsentStatus") val consentStatus: ConsentStatus,
)
