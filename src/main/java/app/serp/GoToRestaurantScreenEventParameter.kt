/*
 * Carries the inputs needed to build a restaurant-screen event from a search-result tap, storing
 * the constructor arguments as read-only properties, some under shorter names. Equality and
 * hashing are written by hand over all twelve properties, so two parameters holding the same
 * values compare equal and can be used as map keys.
 */
package app.serp

import app.events2.SearchQuery
import app.events2.SortingType
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import order.types.OrderType

class GoToRestaurantScreenEventParameter(
    seoName: String,
    restaurant: DisplayRestaurant,
    searchQuery: SearchQuery,
    sortingTypeCurrent: SortingType,
    restaurantPosition: Int,
    restaurants: List<Restaurant>,
    candidates: List<Long>,
    cyleRexQuery: String,
    isAnyFilterApplied: Boolean,
    isFromCarousel: Boolean,
    isCyneZo: Boolean,
    serviceType: OrderType?
) {
    val seoName: String = seoName
    val restaurant: DisplayRestaurant = restaurant
    val searchQuery: SearchQuery = searchQuery
    /**
     * Stored under a shorter name than the constructor argument; equals, hashCode and toString all
     * read this property.
     */
    val sortingType: SortingType = sortingTypeCurrent
    val restaurantPosition: Int = restaurantPosition
    val restaurants: List<Restaurant> = restaurants
    val candidates: List<Long> = candidates
    val cyleRexQuery: String = cyleRexQuery
    val anyFilterApplied: Boolean = isAnyFilterApplied
    val fromCarousel: Boolean = isFromCarousel
    val cyneZo: Boolean = isCyneZo
    val serviceType: OrderType? = serviceType

    /**
     * Checks identity first, then each property in declaration order, returning false at the first
     * difference; the list properties compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoToRestaurantScreenEventParameter) return false

        if (seoName != other.seoName) return false
        if (restaurant != other.restaurant) return false
        if (searchQuery != other.searchQuery) return false
        if (sortingType != other.sortingType) return false
        if (restaurantPosition != other.restaurantPosition) return false
        if (restaurants != other.restaurants) return false
        if (candidates != other.candidates) return false
        if (cyleRexQuery != other.cyleRexQuery) return false
        if (anyFilterApplied != other.anyFilterApplied) return false
        if (fromCarousel != other.fromCarousel) return false
        if (cyneZo != other.cyneZo) return false
        return serviceType == other.serviceType
    }

    /**
     * Folds each property into an accumulator by multiplying by 31 before adding, over the same
     * properties equals checks, so equal objects hash equally; Int arithmetic wraps silently on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = seoName.hashCode()
        result = 31 * result + restaurant.hashCode()
        result = 31 * result + searchQuery.hashCode()
        result = 31 * result + sortingType.hashCode()
        // The position is already an Int, so it is added as is; for example, with result 7 and
        // position 2 this gives 31 * 7 + 2 = 219.
        result = 31 * result + restaurantPosition
        result = 31 * result + restaurants.hashCode()
        result = 31 * result + candidates.hashCode()
        result = 31 * result + cyleRexQuery.hashCode()
        result = 31 * result + anyFilterApplied.hashCode()
        result = 31 * result + fromCarousel.hashCode()
        result = 31 * result + cyneZo.hashCode()
        // A null service type contributes 0 instead of throwing.
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        return result
    }

    /**
     * The label and several keys (sortingTypeCurrent, isAnyFilterApplied, isFromCarousel,
     * isCyneZo) follow the constructor parameter names rather than the property names.
     */
    override fun toString(): String {
        return "GetGoToRestaurantScreenEventUseCaseParameter(" +
                "seoName=$seoName, " +
                "restaurant=$restaurant, " +
                "searchQuery=$searchQuery, " +
                "sortingTypeCurrent=$sortingType, " +
                "restaurantPosition=$restaurantPosition, " +
                "restaurants=$restaurants, " +
                "candidates=$candidates, " +
                "cyleRexQuery=$cyleRexQuery, " +
                "isAnyFilterApplied=$anyFilterApplied, " +
                "isFromCarousel=$fromCarousel, " +
                "isCyneZo=$cyneZo, " +
                "serviceType=$serviceType)"
    }
}
