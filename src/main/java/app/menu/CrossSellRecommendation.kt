/*
 * Models one recommended product in a cross-sell response. Optional JSON fields go into nullable
 * raw properties. Read-only getters expose them with defaults: an empty string for the description
 * and image URL, and false for the promoted flag. The equals, hashCode and toString methods use
 * the raw values, so a missing field and an explicit empty or false value count as different.
 */
package app.menu

import com.google.gson.annotations.SerializedName

class CrossSellRecommendation {
    /**
     * The productId, name and parentItemId properties are lateinit. The equals, hashCode and
     * toString methods read them directly and throw UninitializedPropertyAccessException if any of
     * them is unassigned.
     */
    @SerializedName("productId")
    lateinit var productId: String

    @SerializedName("imageUrl")
    var rawImageUrl: String? = null

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("basePrice")
    var price: Double = 0.toDouble()

    @SerializedName("isComplex")
    var isComplex: Boolean = false

    @SerializedName("parentItemId")
    lateinit var parentItemId: String

    @SerializedName("variationType")
    var variationType: VariationType? = null

    @SerializedName("isPromoted")
    var rawIsPromoted: Boolean? = null

    @SerializedName("description")
    var rawDescription: String? = null

    /**
     * Returns an empty string whenever rawDescription is null, for example when the JSON left it
     * out.
     */
    val description: String
        get() = rawDescription ?: ""


    val imageUrl: String
        get() = rawImageUrl ?: ""


    /**
     * boolean indicates the item is promoted
     */
    val isPromoted: Boolean
        get() = rawIsPromoted ?: false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrossSellRecommendation) return false

        if (productId != other.productId) return false
        if (rawImageUrl != other.rawImageUrl) return false
        if (name != other.name) return false
        // The comparison uses compareTo on the Doubles, which gives a total order: NaN equals NaN
        // and 0.0 differs from -0.0. This matches Double.hashCode below.
        if (price.compareTo(other.price) != 0) return false
        if (isComplex != other.isComplex) return false
        if (parentItemId != other.parentItemId) return false
        if (variationType != other.variationType) return false
        if (rawIsPromoted != other.rawIsPromoted) return false
        if (rawDescription != other.rawDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + (rawImageUrl?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isComplex.hashCode()
        result = 31 * result + parentItemId.hashCode()
        result = 31 * result + (variationType?.hashCode() ?: 0)
        result = 31 * result + (rawIsPromoted?.hashCode() ?: 0)
        result = 31 * result + (rawDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CrossSellRecommendation(productId=$productId, _imageUrl=$rawImageUrl, name=$name, price=$price, isComplex=$isComplex, parentItemId=$parentItemId, variationType=$variationType, _isPromoted=$rawIsPromoted, _description=$rawDescription)"
    }
}
