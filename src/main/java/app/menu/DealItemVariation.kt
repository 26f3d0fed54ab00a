/*
 * Holds one variation inside a deal group: its id, an addition price and minimum and maximum
 * choice counts. Equality and hashing cover every field, and the Double price is compared with
 * compareTo so that equals stays consistent with Double.hashCode.
 */
package app.menu

import com.google.gson.annotations.SerializedName

class DealItemVariation {
    @SerializedName("DealItemVariationId")
    lateinit var dealItemVariationId: String

    @SerializedName("AdditionPrice")
    var additionPrice: Double = 0.toDouble()

    @SerializedName("MinChoices")
    var minChoices: Int = 0

    @SerializedName("MaxChoices")
    var maxChoices: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealItemVariation) return false

        if (dealItemVariationId != other.dealItemVariationId) return false
        // compareTo gives a total order: NaN matches NaN, and 0.0 differs from -0.0, just as
        // Double.hashCode separates them.
        if (additionPrice.compareTo(other.additionPrice) != 0) return false
        if (minChoices != other.minChoices) return false
        if (maxChoices != other.maxChoices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dealItemVariationId.hashCode()
        result = 31 * result + additionPrice.hashCode()
        result = 31 * result + minChoices
        result = 31 * result + maxChoices
        return result
    }

    override fun toString(): String {
        return "DealItemVariation(id=$dealItemVariationId, additionPrice=$additionPrice, minChoices=$minChoices, maxChoices=$maxChoices)"
    }
}
