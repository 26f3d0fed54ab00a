/*
 * Sorts restaurants by a chosen sorting type without sorting the Restaurant objects directly. It
 * converts them to ValtaVikData items, passes those to sortRestaurants, and then maps the returned
 * ids back onto the original objects. The private enum mappers translate each model enum one to
 * one into its counterpart. sortedRestaurants is the only public entry, and it wraps the reordered
 * list in a single-item Observable.
 */
package app.filters

import app.restaurant2.RestaurantLabel
import app.restaurant2.ValtaVikData
import com.renvalio.serp.screen.model.models.data.Restaurant
import restaurant.model2.Restaurant2
import restaurant.model2.RestaurantId
import io.reactivex.Observable
import ui.sorting.SortingType
import ui.sorting.sortRestaurants

/**
 * This uses map, so label order and any duplicate labels are kept as they are.
 */
private fun mapLabels(labels: List<Restaurant.Label>): List<RestaurantLabel> {
    return labels.map {
        when (it) {
            Restaurant.Label.SPONSORED -> RestaurantLabel.SPONSORED
            Restaurant.Label.NEW -> RestaurantLabel.NEW
            Restaurant.Label.PREMIER -> RestaurantLabel.PREMIER
            Restaurant.Label.FREE_DELIVERY -> RestaurantLabel.FREE_DELIVERY
            Restaurant.Label.HALAL -> RestaurantLabel.HALAL
            Restaurant.Label.MENU_OF_THE_DAY -> RestaurantLabel.MENU_OF_THE_DAY
        }
    }
}

private fun mapStatus(status: Restaurant.Status): Restaurant2.Status2 {
    return when (status) {
        Restaurant.Status.OPEN -> Restaurant2.Status2.OPEN
        Restaurant.Status.PREORDER -> Restaurant2.Status2.PREORDER
        Restaurant.Status.OFFLINE -> Restaurant2.Status2.OFFLINE
    }
}

private fun mapServiceType(serviceType: Restaurant.ServiceType): Restaurant2.ServiceType {
    return when (serviceType) {
        Restaurant.ServiceType.DELIVERY_ONLY -> Restaurant2.ServiceType.DELIVERY_ONLY
        Restaurant.ServiceType.COLLECTION_ONLY -> Restaurant2.ServiceType.COLLECTION_ONLY
        Restaurant.ServiceType.DELIVERY_AND_COLLECTION -> Restaurant2.ServiceType.DELIVERY_AND_COLLECTION
    }
}

/**
 * Each of these when expressions covers every enum constant and has no else branch, so adding a
 * constant to a source enum stops compilation until a branch is added here.
 */
private fun mapSortingType(sortingType: app.events2.SortingType): SortingType {
    return when (sortingType) {
        app.events2.SortingType.BEST_MATCH -> SortingType.BEST_MATCH
        app.events2.SortingType.NEAREST -> SortingType.NEAREST
        app.events2.SortingType.RATING -> SortingType.RATING
        app.events2.SortingType.MIN_ORDER -> SortingType.MIN_ORDER
        app.events2.SortingType.DELIVERY_FEE -> SortingType.DELIVERY_FEE
    }
}

// Puts the restaurants in the order of the sorted ids; ids without a matching restaurant are skipped.
private fun sortRestaurantsByIds(
    restaurants: List<Restaurant>,
    sortedRestaurantIds: List<RestaurantId>,
): List<Restaurant> {
    // Each sorted id scans the whole list, and ids are compared as RestaurantId(id.toString()),
    // the same form toRestaurantItems builds. For example, restaurants [A(id 1), B(id 2)] with
    // sorted ids [2, 1] give [B, A].
    return sortedRestaurantIds.mapNotNull { sortedId ->
        restaurants.firstOrNull { RestaurantId(it.id.toString()) == sortedId }
    }
}

/**
 * ratingStars is null whenever the restaurant has no rating; every other field is copied or mapped
 * as is.
 */
private fun toRestaurantItems(restaurants: List<Restaurant>): List<ValtaVikData> {
    return restaurants.map { restaurant ->
        ValtaVikData(
            id = RestaurantId(restaurant.id.toString()),
            status = mapStatus(restaurant.status),
            defaultDisplayRank = restaurant.defaultDisplayRank,
            minimumDeliveryValue = restaurant.deliveryDetails.minimumDeliveryValue,
            deliveryChargeMin = restaurant.deliveryDetails.deliveryChargeMin,
            deliveryChargeMax = restaurant.deliveryDetails.deliveryChargeMax,
            labels = mapLabels(restaurant.labels),
            serviceType = mapServiceType(restaurant.serviceType),
            driveDistance = restaurant.driveDistance,
            ratingStars = restaurant.rating?.ratingStars,
        )
    }
}

fun sortedRestaurants(
    restaurants: List<Restaurant>,
    sortingType: app.events2.SortingType,
): Observable<List<Restaurant>> {
    // Sorting runs eagerly on the calling thread, and Observable.just then emits the finished list
    // once and completes.
    return sortRestaurantsByIds(
        restaurants,
        sortRestaurants(toRestaurantItems(restaurants), mapSortingType(sortingType)),
    ).let { Observable.just(it) }
}
