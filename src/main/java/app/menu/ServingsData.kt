package app.menu

import com.google.gson.annotations.SerializedName

/**
 * The "NumberOfServings" object of a manifest variation or modifier: its display text.
 */
data class ServingsData(
    @SerializedName("Value")
    val value: String
)
