/*
 * Describes one form field: its id, input type, label, placeholder and allowed character-length
 * range.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

/**
 * minLength and maxLength come from the minCharacterLength and maxCharacterLength keys.
 */
data class FormInput(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("minCharacterLength")
    val minLength: Int,
    @SerializedName("maxCharacterLength")
    val maxLength: Int,
    @SerializedName("placeholder")
    val placeholder: String,
)
