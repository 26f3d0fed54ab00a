/*
 * Gson-mapped pairing of a language with the URL of its manifest.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class SupportedLanguage(
    @SerializedName("Language") val supportedLanguage: String,
    @SerializedName("ManifestUrl") val manifestUrl: String
)
