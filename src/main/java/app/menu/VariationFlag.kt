/*
 * Maps the JSON strings Variation and NoVariation to two enum constants.
 */
package app.menu

import com.google.gson.annotations.SerializedName

enum class VariationFlag {
    @SerializedName("Variation")
    VARIATION,
    @SerializedName("NoVariation")
    NO_VARIATION
}
