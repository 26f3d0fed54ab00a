package app.filters

import app.events2.SortingType
import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.Observable

/**
 * Orders restaurants as the user chose: best match by display rank, nearest first, best rated
 * first, lowest minimum order or delivery fee first; restaurants without the value go last.
 */
fun sort(restaurants: List<Restaurant>, sortingType: SortingType): Observable<List<Restaurant>> =
    Observable.just(
        when (sortingType) {
            SortingType.BEST_MATCH -> restaurants.sortedBy { it.defaultDisplayRank }
            SortingType.NEAREST -> restaurants.sortedWith(compareBy(nullsLast()) { it.driveDistance })
            SortingType.RATING -> restaurants.sortedWith(compareByDescending(nullsFirst()) { it.rating?.ratingStars })
            SortingType.MIN_ORDER -> restaurants.sortedBy { it.deliveryDetails.minimumDeliveryValue }
            SortingType.DELIVERY_FEE -> restaurants.sortedBy { it.deliveryDetails.deliveryChargeMin }
        }
    )
