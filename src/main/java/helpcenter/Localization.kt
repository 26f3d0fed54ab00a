package helpcenter

import com.google.gson.annotations.SerializedName

/**
 * One translation of an article's title or a section's name: the text in the given locale ("en", ...).
 */
data class Localization(
    @SerializedName(value = "Locale")
    val locale: String,
    @SerializedName(value = "Text")
    val text: String,
)
