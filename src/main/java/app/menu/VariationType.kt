/*
 * Accepts the same two JSON values as VariationFlag plus Unknown, and is used by
 * CrossSellRecommendation.variationType.
 */
package app.menu

import com.google.gson.annotations.SerializedName

enum class VariationType {
    @SerializedName("Variation")
    VARIATION,
    @SerializedName("NoVariation")
    NO_VARIATION,
    @SerializedName("Unknown")
    UNKNOWN;
}
