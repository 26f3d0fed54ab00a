/*
 * Turns a list of Restaurant models into DisplayRestaurant view models. Each restaurant with a
 * non-empty seoName gets a DisplayRestaurant built from its direct fields and text summaries. A
 * fixed list of mapper lambdas then runs over that same mutable instance to fill ratings, the
 * open, preorder and offline flags, ETAs and delivery fees. The caller's delivery toggle decides
 * whether the combined isOpen, isPreorder and isOffline flags follow the delivery side or the
 * collection side. The results are emitted as one list through an Observable.
 */
package rennorio

import restaurant.model2.Restaurant2.Availability
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.Restaurant.ServiceType
import com.renvalio.serp.screen.model.models.data.Restaurant.Status
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import dorbenor.DisplayDishes
import io.reactivex.Observable
import app.listing2.DisplayRestaurantsMapper
import partial.bindLast1

/**
 * This class provides map function to convert a list of [Restaurant] to a list of [DisplayRestaurant].
 * Extended properties of the restaurant are mapped with the help of their respective mapper functions
 */

class RestaurantRennoRio : DisplayRestaurantsMapper {

    private companion object

    /**
     * Fees are divided by 100, so a minimumOrderValue of 1250 becomes 12.5. The min and max band
     * values come from the cheapest and the dearest band. Each value stays null when deliveryFees
     * is missing or has no bands, because minByOrNull and maxByOrNull return null on an empty
     * list.
     */
    private val deliveryFeeMapper: (Restaurant, DisplayRestaurant) -> Unit = { restaurant, displayRestaurant ->
        displayRestaurant.deliveryMinimumOrderValueBand =
                restaurant.deliveryFees?.minimumOrderValue?.let { (it.toDouble()) / 100 }
        displayRestaurant.deliveryCostMinBand =
                restaurant.deliveryFees?.bands?.minByOrNull { it.fee }?.fee?.toDouble()?.div(100)
        displayRestaurant.deliveryCostMaxBand =
                restaurant.deliveryFees?.bands?.maxByOrNull { it.fee }?.fee?.toDouble()?.div(100)
    }

    /**
     * Runs after the constructor has set ratingStars and numberOfRatings, so it overwrites them. A
     * present usersAverageRating wins, sets the count to 0 and marks the rating as the user's.
     * Otherwise the general rating is kept, or 0.0 and 0 when there is none.
     */
    private val ratingMapper: (Restaurant, DisplayRestaurant) -> Unit = { restaurant, displayRestaurant ->
        when (restaurant.rating?.usersAverageRating) {
            null -> {
                displayRestaurant.ratingStars = restaurant.rating?.ratingStars ?: 0.0
                displayRestaurant.numberOfRatings = restaurant.rating?.numberOfRatings ?: 0
                displayRestaurant.isUserRating = false
            }
            else -> {
                displayRestaurant.ratingStars = restaurant.rating?.usersAverageRating
                displayRestaurant.numberOfRatings = 0
                displayRestaurant.isUserRating = true
            }
        }
    }

    /**
     * Each availability value pairs a delivery state with a collection state. isOpen copies
     * whichever side the toggle selects, so OPEN_FOR_DELIVERY_OFFLINE_FOR_COLLECTION gives isOpen
     * true with the toggle on and false with it off. The two side flags must be assigned before
     * isOpen reads them.
     */
    private val openStatusMapper: (Restaurant, DisplayRestaurant, Boolean) -> Unit =
            { restaurant, displayRestaurant, isDeliveryToggleSelected ->
                displayRestaurant.isOpenForDelivery = when (restaurant.availability) {
                    Availability.OPEN_FOR_DELIVERY_OPEN_FOR_COLLECTION,
                    Availability.OPEN_FOR_DELIVERY_PREORDER_FOR_COLLECTION,
                    Availability.OPEN_FOR_DELIVERY_OFFLINE_FOR_COLLECTION -> true
                    else -> false
                }
                displayRestaurant.isOpenForCollection = when (restaurant.availability) {
                    Availability.OPEN_FOR_DELIVERY_OPEN_FOR_COLLECTION,
                    Availability.PREORDER_FOR_DELIVERY_OPEN_FOR_COLLECTION,
                    Availability.OFFLINE_FOR_DELIVERY_OPEN_FOR_COLLECTION -> true
                    else -> false
                }
                displayRestaurant.isOpen =
                        if (isDeliveryToggleSelected) displayRestaurant.isOpenForDelivery
                        else displayRestaurant.isOpenForCollection
            }

    /**
     * Same scheme as the open mapper, applied to the preorder state on each side.
     */
    private val preorderStatusMapper: (Restaurant, DisplayRestaurant, Boolean) -> Unit =
            { restaurant, displayRestaurant, isDeliveryToggleSelected ->
                displayRestaurant.isPreorderForDelivery = when (restaurant.availability) {
                    Availability.PREORDER_FOR_DELIVERY_OPEN_FOR_COLLECTION,
                    Availability.PREORDER_FOR_DELIVERY_PREORDER_FOR_COLLECTION,
                    Availability.PREORDER_FOR_DELIVERY_OFFLINE_FOR_COLLECTION -> true
                    else -> false
                }
                displayRestaurant.isPreorderForCollection = when (restaurant.availability) {
                    Availability.OPEN_FOR_DELIVERY_PREORDER_FOR_COLLECTION,
                    Availability.PREORDER_FOR_DELIVERY_PREORDER_FOR_COLLECTION,
                    Availability.OFFLINE_FOR_DELIVERY_PREORDER_FOR_COLLECTION -> true
                    else -> false
                }
                displayRestaurant.isPreorder =
                        if (isDeliveryToggleSelected) displayRestaurant.isPreorderForDelivery
                        else displayRestaurant.isPreorderForCollection
            }

    /**
     * Same scheme again for the offline state; an availability outside the listed values,
     * including null, leaves both side flags false.
     */
    private val offlineStatusMapper: (Restaurant, DisplayRestaurant, Boolean) -> Unit =
            { restaurant, displayRestaurant, isDeliveryToggleSelected ->
                displayRestaurant.isOfflineForDelivery = when (restaurant.availability) {
                    Availability.OFFLINE_FOR_DELIVERY_OPEN_FOR_COLLECTION,
                    Availability.OFFLINE_FOR_DELIVERY_PREORDER_FOR_COLLECTION,
                    Availability.OFFLINE_FOR_DELIVERY_OFFLINE_FOR_COLLECTION -> true
                    else -> false
                }
                displayRestaurant.isOfflineForCollection = when (restaurant.availability) {
                    Availability.OPEN_FOR_DELIVERY_OFFLINE_FOR_COLLECTION,
                    Availability.PREORDER_FOR_DELIVERY_OFFLINE_FOR_COLLECTION,
                    Availability.OFFLINE_FOR_DELIVERY_OFFLINE_FOR_COLLECTION -> true
                    else -> false
                }
                displayRestaurant.isOffline =
                        if (isDeliveryToggleSelected) displayRestaurant.isOfflineForDelivery
                        else displayRestaurant.isOfflineForCollection
            }

    /**
     * Fills the delivery ETA fields, and only for OPEN restaurants that are not COLLECTION_ONLY. A
     * full range is preferred, and the approximate value is used only when either bound is
     * missing. With neither available, the fields are left untouched.
     */
    private val collectionTimeMapper: (Restaurant, DisplayRestaurant) -> Unit = { restaurant, displayRestaurant ->
        if (restaurant.status == Status.OPEN &&
                restaurant.serviceType != ServiceType.COLLECTION_ONLY) {
            val etaValue = restaurant.deliveryEtaMinutes
            if (etaValue?.rangeLower != null && etaValue.rangeUpper != null) {
                displayRestaurant.deliveryEtaMinutesLowerRange = etaValue.rangeLower
                displayRestaurant.deliveryEtaMinutesUpperRange = etaValue.rangeUpper
            } else if (etaValue?.approximate != null) {
                displayRestaurant.deliveryEtaMinutesApproximate = etaValue.approximate
            }
        }
    }

    /**
     * Mirrors the mapper above for the collection ETA fields, and is skipped for DELIVERY_ONLY
     * restaurants.
     */
    private val deliveryTimeMapper: (Restaurant, DisplayRestaurant) -> Unit = { restaurant, displayRestaurant ->
        if (restaurant.status == Status.OPEN &&
                restaurant.serviceType != ServiceType.DELIVERY_ONLY) {
            val collectionTimeValue = restaurant.collectionEtaMinutes
            if (collectionTimeValue?.rangeLower != null && collectionTimeValue.rangeUpper != null) {
                displayRestaurant.collectionEtaMinutesLowerRange = collectionTimeValue.rangeLower
                displayRestaurant.collectionEtaMinutesUpperRange = collectionTimeValue.rangeUpper
            } else if (collectionTimeValue?.approximate != null) {
                displayRestaurant.collectionEtaMinutesApproximate = collectionTimeValue.approximate
            }
        }
    }

    /**
     * Joins at most the first two cuisine names. The fold yields a leading separator, for example
     * ", Pizza, Thai", which drop(2) strips; no cuisines give an empty string.
     */
    private fun cuisineSummary(restaurant: Restaurant): String =
            restaurant.cuisineTypes.map { it.name }
                    .take(minOf(2, restaurant.cuisineTypes.size))
                    .fold("") { acc, s -> "$acc, $s" }
                    .drop(2)

    /**
     * Works like the summary but joins every cuisine's seoName, with no limit.
     */
    private fun allCuisineNames(restaurant: Restaurant): String =
            restaurant.cuisineTypes.map { it.seoName }
                    .fold("") { acc, s -> "$acc, $s" }
                    .drop(2)

    /**
     * Label names left out of the text that tagLabels builds.
     */
    private val badgeKeywords = listOf("SPONSORED",
            "NEW", "HALAL", "FREE_DELIVERY", "PREMIER")

    /**
     * Underscores are replaced after joining, so names A_B and C first give ", A B, C" and then "A
     * B, C" once the leading separator is dropped.
     */
    private fun tagLabels(restaurant: Restaurant): String =
            restaurant.labels.map { it.name }
                    .filterNot { it in badgeKeywords }
                    .fold("") { acc, s -> "$acc, $s" }
                    .replace("_", " ")
                    .drop(2)

    /**
     * bindLast1 supplies the toggle to the three-argument status mappers so that all entries fit
     * one two-argument type. List order is run order.
     */
    private fun buildMappers(isDeliveryToggleSelected: Boolean)
            : List<(Restaurant, DisplayRestaurant) -> Unit> {

        return listOf(
                ratingMapper,
                openStatusMapper.bindLast1(isDeliveryToggleSelected),
                preorderStatusMapper.bindLast1(isDeliveryToggleSelected),
                offlineStatusMapper.bindLast1(isDeliveryToggleSelected),
                collectionTimeMapper,
                deliveryTimeMapper,
                deliveryFeeMapper
        )
    }

    private fun toDisplayRestaurant(isDeliveryToggleSelected: Boolean,
                                    restaurant: Restaurant): DisplayRestaurant? {
        // Restaurants without an seoName yield null, which mapNotNull in mapToDisplayRestaurants
        // drops from the result.
        if (restaurant.seoName.isNullOrEmpty()) {
            return null
        }
        // Only the first logo entry is used. The SPONSORED, PREMIER and NEW labels become boolean
        // flags here, while tagLabels leaves them out of the text.
        val displayRestaurant = DisplayRestaurant(
                id = restaurant.id,
               name = restaurant.name,
               seoName = restaurant.seoName,
               logo = restaurant.logo?.getOrNull(0)?.standardResolutionUrl,
               banner = restaurant.banner?.standardResolutionUrl,
               cuisineTypes = cuisineSummary(restaurant),
               labels = tagLabels(restaurant),
               isSponsored = restaurant.labels.any { it == Restaurant.Label.SPONSORED },
               isPremier = restaurant.labels.any { it == Restaurant.Label.PREMIER },
               isNew = restaurant.labels.any { it == Restaurant.Label.NEW },
               ratingStars = restaurant.rating?.ratingStars ?: 0.0,
               numberOfRatings = restaurant.rating?.numberOfRatings ?: 0,
               driveDistance = restaurant.driveDistance,
               deals = restaurant.deals,
               tags = restaurant.tags,
               deliveryPostcode = restaurant.deliveryPostcode,
               postcode = restaurant.postcode,
               city = restaurant.city,
               collectionOpeningDateTime = restaurant.collectionOpeningDateTime,
               deliveryOpeningDateTime = restaurant.deliveryOpeningDateTime,
               dishes = if (restaurant.dishes == null) null
               else DisplayDishes(
                       bestProducts = restaurant.dishes.bestProducts,
                       similarProducts = restaurant.dishes.similarProducts),
               cuisineSeo = allCuisineNames(restaurant),
               shortResultText = restaurant.shortResultText,
                address = restaurant.address,
                hasUnlimitedFreeDeliveryBenefit = restaurant.hasUnlimitedFreeDeliveryBenefit
        )

        val listOfMappers = buildMappers(isDeliveryToggleSelected)
        // Every mapper mutates the same instance, in list order.
        listOfMappers.forEach { mapper -> mapper(restaurant, displayRestaurant) }
        return displayRestaurant
    }

    override fun mapToDisplayRestaurants(isDeliveryToggleSelected: Boolean,
                                         restaurants: List<Restaurant>): Observable<List<DisplayRestaurant>> {
        // The mapping runs eagerly when this method is called, not on subscription. The resulting
        // list is emitted as a single item before completion, and it is empty when no restaurant
        // qualifies.
        return Observable.fromIterable(
                restaurants.mapNotNull { toDisplayRestaurant(isDeliveryToggleSelected, it) }).toList().toObservable()
    }
}
