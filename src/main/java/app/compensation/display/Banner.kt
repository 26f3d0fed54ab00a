/*
 * Banner content: one header line and a list of body strings.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("header")
    val header: String,
    @SerializedName("body")
    val body: List<String>
)
