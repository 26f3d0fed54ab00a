/*
 * SerpAction describing a chosen restaurant: its position, the DisplayRestaurant, its LayoutInfo
 * and three origin flags. All six fields, the private isFromTextSearch included, take part in
 * equals, hashCode and toString, so two events differ as soon as any single field differs.
 */
package app.events2

import app.restaurantslist.ui.LayoutInfo
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant

class RestaurantChosenEvent(
    val position: Int,
    val restaurant: DisplayRestaurant,
    val layoutInfo: LayoutInfo,
    val isFromCarousel: Boolean,
    val isCyneZo: Boolean,
    private val isFromTextSearch: Boolean
) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RestaurantChosenEvent) {
            return false
        }
        val that: RestaurantChosenEvent = other
        if (position != that.position) {
            return false
        }
        if (restaurant != that.restaurant) {
            return false
        }
        if (layoutInfo != that.layoutInfo) {
            return false
        }
        if (isFromCarousel != that.isFromCarousel) {
            return false
        }
        if (isCyneZo != that.isCyneZo) {
            return false
        }
        // isFromTextSearch can only be read inside this class, but it still separates two
        // otherwise identical events.
        return isFromTextSearch == that.isFromTextSearch
    }

    override fun hashCode(): Int {
        // Int.hashCode() is the value itself, so position 3 seeds the hash with 3 before the five
        // 31-multiplied steps.
        var result: Int = position.hashCode()
        result = 31 * result + restaurant.hashCode()
        result = 31 * result + layoutInfo.hashCode()
        result = 31 * result + isFromCarousel.hashCode()
        result = 31 * result + isCyneZo.hashCode()
        result = 31 * result + isFromTextSearch.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestaurantChosenEvent(position=" + position + ", restaurant=" + restaurant + ", layoutInfo=" + layoutInfo + ", isFromCarousel=" + isFromCarousel + ", isCyneZo=" + isCyneZo + ", isFromTextSearch=" + isFromTextSearch + ")"
    }
}
