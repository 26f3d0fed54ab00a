/*
 * Turns restaurants into RestaurantImpression records for the ids an impression set names, tagging
 * each record with the impression's list position. mapRestaurants sorts the restaurants by id with
 * RestaurantIdComparator. For every impression, it binary-searches that sorted copy with
 * RestaurantIdMatcher and converts any hit through toListItem. toListItem flattens nested data and
 * uses joinProperty to render list fields as comma-separated strings.
 */
package app.serp

import app.carousel.model.RestaurantImpression
import com.renvalio.serp.screen.model.models.data.CuisineType
import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.Logo
import com.renvalio.serp.screen.model.models.data.Restaurant
import kotlin.reflect.KProperty1

object RestaurantMapper {

    /**
     * Copies fields across and uses enum names. It takes the first Percent and FirstTimeCustomer
     * deal amounts, defaulting to 0.0 when no such deal exists. Rating and opening-time fields
     * stay null when their source is null.
     */
    private fun toListItem(restaurant: Restaurant, listPosition: Long): RestaurantImpression {
        return restaurant.run {
            RestaurantImpression(
                id = id,
                name = name,
                seoName = seoName,
                status = status.name,
                serviceType = serviceType.name,
                defaultDisplayRank = defaultDisplayRank,
                dealDisplayRank = dealDisplayRank,
                newnessDate = newnessDate,
                cuisineTypesIds = cuisineTypes.joinProperty(CuisineType::id),
                cuisineTypeNames = cuisineTypes.joinProperty(CuisineType::name),
                labels = labels.joinProperty(Restaurant.Label::name),
                tags = tags.joinProperty(Restaurant.Tag::displayName),
                logoStandardResolutionUrl = logo.joinProperty(Logo::standardResolutionUrl),
                percentDeal = deals.find { deal: Deal -> deal.type == "Percent" }?.amount ?: 0.0,
                percentFTCDeal = deals.find { deal: Deal -> deal.type == "FirstTimeCustomer" }?.amount ?: 0.0,
                rating = rating?.starRating,
                usersAverageRating = rating?.count,
                ratingAverageNumber = rating?.average,
                openingTimeLocal = collectionOpeningDateTime?.value?.timeLocal,
                deliveryOpeningTimeLocal = deliveryOpeningDateTime?.value?.timeLocal,
                driveDistance = driveDistance,
                deliveryChargeAmount = deliveryDetails.charge,
                deliveryChargeMaxAmount = deliveryDetails.maxCharge,
                deliveryChargeMinAmount = deliveryDetails.minCharge,
                deliveryPostcode = deliveryPostcode,
                postcode = postcode,
                city = city,
                deliveryType = deliveryType.name,
                listPosition = listPosition
            )
        }
    }

    // Comma-separated values of the property, or "None" when there is no list.
    private fun <T> List<T>?.joinProperty(property: KProperty1<T, *>): String {
        // Fold appends a comma after every value and removeSuffix strips the final one, so [a, b]
        // becomes "a,b," and then "a,b". An empty list gives an empty string, not "None".
        return this?.fold("") { currentString, value -> currentString + property.get(value) + "," }
            ?.removeSuffix(",") ?: "None"
    }

    /**
     * Impressions whose id matches no restaurant are skipped. Output order follows the set's
     * iteration order.
     */
    fun mapRestaurants(
        restaurants: List<Restaurant>,
        impressions: Set<Pair<Long, Long>>
    ): List<RestaurantImpression> {
        // Sorting is required because binarySearch assumes the list is ordered by the same id
        // comparison the matcher uses.
        val sortedRestaurants = restaurants.sortedWith(RestaurantIdComparator)

        return ArrayList<RestaurantImpression>().apply {
            // Each impression pairs a restaurant id with its list position.
            impressions.forEach { impression ->
                sortedRestaurants.binarySearch(RestaurantIdMatcher(impression))
                    .takeIf { it >= 0 }
                    ?.let { matchedRestaurantValue ->
                        toListItem(sortedRestaurants[matchedRestaurantValue], impression.second)
                    }?.let { matchedRestaurant ->
                        add(matchedRestaurant)
                    }
            }
        }
    }
}
