/*
 * Details attached to a button: category, action, label and a value, all nullable, with value able
 * to hold any JSON type.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

data class ButtonEvent(
    @SerializedName("category")
    val category: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: Any?
)
