package app.menu

import com.google.gson.annotations.SerializedName

/**
 * The "NutritionalInfo" object of a manifest variation or modifier: its display text.
 */
data class NutritionalInfoData(
    @SerializedName("Value")
    val value: String
)
