/*
 * Gson-mapped display data for a tag: colours, name, key, plus integer index and priority values
 * from the JSON.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class TagDetail(
    @SerializedName("BackgroundColour") val backgroundColour: String,
    @SerializedName("Colour") val colour: String,
    @SerializedName("DisplayName") val displayName: String,
    @SerializedName("Index") val index: Int,
    @SerializedName("Key") val key: String,
    @SerializedName("Priority") val priority: Int
)
