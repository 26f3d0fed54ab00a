/*
 * Holds a restaurant's cross-sell data, and Gson maps each property to its JSON key. The equals,
 * hashCode and toString methods all treat an unassigned recommendations list as null, so comparing
 * or printing a partly filled instance does not throw.
 */
package app.menu

import com.google.gson.annotations.SerializedName

class CrossSell {
    @SerializedName("restaurantId")
    var restaurantId: Int = 0

    /**
     * Reading this directly before it is assigned throws UninitializedPropertyAccessException, so
     * the methods below check isInitialized first.
     */
    @SerializedName("recommendations")
    lateinit var recommendations: List<CrossSellRecommendation>

    @SerializedName("titleText")
    var title: String? = null

    @SerializedName("bannerTitleText")
    var bannerTitle: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrossSell) return false

        if (restaurantId != other.restaurantId) return false
        // An unassigned recommendations list counts as null on either side.
        if ((if (::recommendations.isInitialized) recommendations else null) !=
            (if (other::recommendations.isInitialized) other.recommendations else null)) return false
        if (title != other.title) return false
        if (bannerTitle != other.bannerTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = restaurantId
        // An unassigned list adds 0 here, which matches equals treating it as null.
        result = 31 * result + (if (::recommendations.isInitialized) recommendations.hashCode() else 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (bannerTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CrossSell(restaurantId=$restaurantId, recommendations=${if (::recommendations.isInitialized) recommendations else null}, title=$title, bannerTitle=$bannerTitle)"
    }
}
