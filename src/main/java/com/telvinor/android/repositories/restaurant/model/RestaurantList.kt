/*
 * Wraps a list of restaurant items and forwards every List operation to it, while each filter,
 * search, sort and enrichment method returns a new RestaurantList built through toRestaurantList,
 * so calls can be chained. Filters narrow by order mode, cuisine, cost ranges, rating and yes/no
 * flags. Sorts read per-item keys from sortingValues. withCuisines and withDistance copy items
 * with derived fields filled in.
 */
package com.telvinor.android.repositories.restaurant.model

import android.location.Location
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.utils.fuzzySearch
import java.math.BigDecimal

data class RestaurantList(
    private val restaurants: List<RestaurantListItem> = emptyList(),
) : List<RestaurantListItem> by restaurants {

    /**
     * Read once when the object is built instead of being forwarded to the delegate on each call.
     */
    override val size: Int = restaurants.size

    /**
     * Any item matches when DELIVERY_AND_PICKUP is requested. It also matches when the item offers
     * DELIVERY_AND_PICKUP or exactly the requested mode. Any other single mode is dropped.
     */
    fun filter(orderMode: OrderMode): RestaurantList {
        return filter { restaurant ->
            if (orderMode == OrderMode.DINE_IN) {
                restaurant.isAvailableForDineIn
            } else restaurant.orderMode == orderMode ||
                restaurant.orderMode == OrderMode.DELIVERY_AND_PICKUP ||
                orderMode == OrderMode.DELIVERY_AND_PICKUP
        }
    }

    fun filter(cuisine: Cuisine?): RestaurantList {
        // A null cuisine means no cuisine filter, so the same instance is returned.
        return if (cuisine == null) this else filter { restaurant ->
            restaurant.cuisineIds.contains(cuisine.id)
        }
    }

    /**
     * Both bounds are inclusive: with 10 and 20, items costing exactly 10 or 20 are kept.
     */
    fun filterMinimumOrderAmount(minimum: BigDecimal, maximum: BigDecimal): RestaurantList {
        return filter {
            val minimumOrderCosts = it.minimumOrderCosts
            minimumOrderCosts >= minimum && minimumOrderCosts <= maximum
        }
    }

    /**
     * Zero delivery cost always passes, even with a range of 2 to 5. Otherwise the lower bound is
     * inclusive and the upper bound exclusive, so with 0 to 5 a cost of 5 is dropped. compareTo
     * treats 0.00 as zero, which equals would not.
     */
    fun filterDeliveryCost(minimum: BigDecimal, maximum: BigDecimal): RestaurantList {
        return filter {
            val deliveryCost = it.minimumDeliveryCosts
            deliveryCost.compareTo(BigDecimal.ZERO) == 0 || (deliveryCost >= minimum && deliveryCost < maximum)
        }
    }

    fun filterMinimumRating(minimumRatingStars: Int): RestaurantList {
        return filter {
            it.rating >= minimumRatingStars
        }
    }

    /**
     * Passing false turns the filter off and keeps every item. The same pattern holds for the next
     * three flag filters.
     */
    fun filterDiscounts(discountsOnly: Boolean = true): RestaurantList {
        return filter { restaurant ->
            !discountsOnly || restaurant.hasDiscounts
        }
    }

    fun filterTelleNia(telleNiaOnly: Boolean = true): RestaurantList {
        return filter { restaurant ->
            !telleNiaOnly || restaurant.hasTelleNia
        }
    }

    fun filterSodexo(sodexoOnly: Boolean = true): RestaurantList {
        return filter { restaurant ->
            !sodexoOnly || restaurant.hasSodexo
        }
    }

    fun filterFreeDelivery(freeDelivery: Boolean = true): RestaurantList {
        return filter { restaurant ->
            !freeDelivery || restaurant.minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0
        }
    }

    /**
     * Inside the class, filter with a lambda resolves to this member rather than the standard
     * extension. That is why every filter above returns a RestaurantList.
     */
    fun filter(predicate: (RestaurantListItem) -> Boolean): RestaurantList {
        return restaurants.filter(predicate).toRestaurantList()
    }

    /**
     * The result holds only the items fuzzySearch returns, in its order, matched on name.
     */
    fun search(query: String): RestaurantList {
        return fuzzySearch(restaurants, query) { it.name }.toRestaurantList()
    }

    /**
     * The sort is stable. Within one open status, items whose orderMode equals the requested one
     * come first, because descending on a Boolean puts true ahead.
     */
    fun sort(orderMode: OrderMode, sortingValue: SortingValue): RestaurantList {
        // A key missing from sortingValues gives null. Ascending comparators put nulls first and
        // descending ones put them last.
        val secondarySortCriterium: Comparator<RestaurantListItem> = when (sortingValue) {
            SortingValue.REVIEW -> compareByDescending<RestaurantListItem> { it.sortingValues[sortingValue] }
                .thenByDescending { it.ratingCount }
            SortingValue.NEWEST,
            SortingValue.POPULARITY,
            SortingValue.DISCOUNTS, -> compareByDescending { it.sortingValues[sortingValue] }
            SortingValue.BEST_MATCH_DELIVERY,
            SortingValue.DISTANCE,
            SortingValue.ESTIMATED_DELIVERY_TIME,
            SortingValue.MINIMAL_ORDER,
            SortingValue.DELIVERY_COST,
            SortingValue.AVERAGE_PRICE,
            SortingValue.BEST_MATCH_PICKUP, -> compareBy { it.sortingValues[sortingValue] }
            SortingValue.ALPHABETICAL -> compareBy { it.name }
        }
        // Primary ordering by open status and order mode, then the selected sorting value; popularity only breaks ties
        return sortedWith(
            SortedByOpenClosedStatusComparator<RestaurantListItem>(orderMode)
                .thenByDescending { it.orderMode == orderMode }
                .then(secondarySortCriterium)
                .thenByDescending { it.sortingValues[SortingValue.POPULARITY] },
        ).toRestaurantList()
    }

    @Suppress("CyclomaticComplexMethod")
    fun sortedBy(sortMethod: SortingValue = SortingValue.BEST_MATCH_DELIVERY): RestaurantList {
        return when (sortMethod) {
            SortingValue.REVIEW -> {
                sortedWith(
                    compareByDescending<RestaurantListItem> { it.sortingValues[sortMethod] }
                        .thenByDescending { it.ratingCount },
                )
            }
            SortingValue.NEWEST,
            SortingValue.POPULARITY,
            SortingValue.DISCOUNTS, -> sortedWith(compareByDescending { it.sortingValues[sortMethod] })
            SortingValue.BEST_MATCH_DELIVERY,
            SortingValue.DISTANCE,
            SortingValue.ESTIMATED_DELIVERY_TIME,
            SortingValue.MINIMAL_ORDER,
            SortingValue.DELIVERY_COST,
            SortingValue.AVERAGE_PRICE,
            SortingValue.BEST_MATCH_PICKUP, -> sortedWith(compareBy { it.sortingValues[sortMethod] })
            SortingValue.ALPHABETICAL -> sortedWith(compareBy { it.name })
        }.toRestaurantList()
    }

    fun sortedBy(selector: (RestaurantListItem) -> Comparable<*>?): RestaurantList {
        return sortedWith(compareBy(selector)).toRestaurantList()
    }

    fun sortedByDescending(selector: (RestaurantListItem) -> Comparable<*>?): RestaurantList {
        return sortedWith(compareByDescending(selector)).toRestaurantList()
    }

    /**
     * Each item gets the given cuisines whose id is in its cuisineIds, in the given list's order.
     * Ids with no matching cuisine are skipped.
     */
    fun withCuisines(cuisineList: List<Cuisine>): RestaurantList {
        return map { restaurant ->
            restaurant.copy(
                cuisinesList = cuisineList.filter { cuisine ->
                    restaurant.cuisineIds.contains(cuisine.id)
                },
            )
        }.toRestaurantList()
    }

    fun withDistance(distanceTo: Location): RestaurantList {
        return map { restaurant ->
            val restaurantLocation = Location("manual").apply {
                val lat = restaurant.address.latitude
                val long = restaurant.address.longitude
                if (lat != null && long != null) {
                    latitude = lat
                    longitude = long
                }
            }
            // distanceTo gives metres, so 2500 m becomes 2.5 km.
            restaurant.copy(distance = distanceTo.distanceTo(restaurantLocation) / 1000.0)
        }.toRestaurantList()
    }

    fun sortedByOpenClosedStatus(orderMode: OrderMode): RestaurantList {
        // Only the open/closed comparator is applied. Stability keeps the existing order within
        // each group.
        return sortedWith(SortedByOpenClosedStatusComparator<RestaurantListItem>(orderMode)).toRestaurantList()
    }
}

/**
 * Stores the receiver list itself as the delegate.
 */
fun List<RestaurantListItem>.toRestaurantList(): RestaurantList = RestaurantList(this)
fun emptyRestaurantList(): RestaurantList = RestaurantList()
