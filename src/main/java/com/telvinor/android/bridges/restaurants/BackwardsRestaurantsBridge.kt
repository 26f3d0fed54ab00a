/*
 * Writes a restaurant search result back into the legacy Dataset. The list and the selected
 * restaurant are each converted to the old Restaurant model, the chosen location's coordinates and
 * postcode are copied, and the ordering mode is set from the delivery type. All the work happens
 * in the constructor, and every restaurant conversion goes through one extension function that
 * maps the fields one by one.
 */
package com.telvinor.android.bridges.restaurants

import android.util.SparseArray
import com.telvinor.android.core.location.model.INominatim
import com.telvinor.android.data.Dataset
import com.telvinor.android.data.DeliveryCosts
import com.telvinor.android.data.PaymentMethod
import com.telvinor.android.data.Restaurant
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.RestaurantsList
import java.math.BigDecimal

class BackwardsRestaurantsBridge(private val dataset: Dataset,
                                 currentNominatim: INominatim,
                                 restaurants: RestaurantsList,
                                 currentRestaurant: RestaurantListItem,
                                 deliveryType: DeliveryType
) {

    init {
        TakeawayApplication.bridgeComponent?.inject(this)
        bridgeRestaurants(restaurants)
        bridgeCurrentRestaurant(currentRestaurant)
        bridgeCurrentLocation(currentNominatim)
        dataset.setOrderingMode(deliveryType.type)
    }

    private fun bridgeRestaurants(restaurants: RestaurantsList) {
        // Each call builds new Restaurant objects, so the list entry and the current restaurant
        // are separate instances even when they come from the same item.
        dataset.setRestaurantList(ArrayList(restaurants.map { it.convertRestaurantListItem() }))
    }

    private fun bridgeCurrentRestaurant(currentRestaurant: RestaurantListItem) {
        dataset.currentRestaurant = currentRestaurant.convertRestaurantListItem()
    }

    private fun bridgeCurrentLocation(newNominatim: INominatim) {
        dataset.selectedLatitude = newNominatim.latitude
        dataset.selectedLongitude = newNominatim.longitude
        dataset.currentPostcode = newNominatim.postcode
    }

    private fun RestaurantListItem.convertRestaurantListItem(): Restaurant {
        val oldRestaurant = Restaurant()

        oldRestaurant.id = this.id
        oldRestaurant.name = this.name
        oldRestaurant.branchName = this.franchise
        oldRestaurant.logoUrl = this.logoImageUrl
        // Numbers are stored in their string form, so a rating of 4.5 becomes "4.5".
        oldRestaurant.grade = "${this.rating}"
        oldRestaurant.numOfRatings = "${this.ratingCount}"
        oldRestaurant.estimatedDeliveryTime = "${this.estimatedDeliveryTime}"
        oldRestaurant.isTip = this.isTip
        oldRestaurant.isNew = this.isNew
        oldRestaurant.setHasDiscounts(this.hasDiscounts)
        // The new status's type is used as an index into the old enum's declaration order, so both
        // enums must list their statuses in matching order; a type outside that range throws.
        oldRestaurant.polygonStatus = Restaurant.PolygonStatus.values()[this.polygonStatus.type]
        oldRestaurant.foodTracker = this.hasFoodTracker
        oldRestaurant.setDistance(this.distance)
        // Each cuisine goes through toInt and back to a string, so the old model holds integer
        // text.
        oldRestaurant.kitchens = ArrayList(this.cuisines.map { it.toInt().toString() })
        oldRestaurant.subKitchens = ArrayList(this.subCuisines.map { it.toInt().toString() })

        val sortingValuesArray = SparseArray<String>()
        // Each sorting value is keyed by its key's type number and stored as its string form.
        this.sortingValues.keys.forEach { sortingValuesArray.put(it.type, "${this.sortingValues[it]}") }
        oldRestaurant.sortingValues = sortingValuesArray

        oldRestaurant.setCacheKey(this.cacheKey)

        // When there are no payment methods, the paymentMethods field is left as the new
        // Restaurant had it.
        if (this.paymentMethods.isNotEmpty()) {
            val payList = ArrayList<PaymentMethod>()
            this.paymentMethods.forEach {
                val meth = PaymentMethod()
                meth.id = "$it"
                payList.add(meth)
            }

            oldRestaurant.paymentMethods = payList
        }

        oldRestaurant.ratings = ArrayList()

        oldRestaurant.minimumAmount = this.minimumOrderCosts
        // Only one delivery-cost band is created; its from and to are both zero, and it holds the
        // minimum delivery cost.
        val deliverCost = DeliveryCosts()
        deliverCost.costs = this.minimumDeliveryCosts
        deliverCost.from = BigDecimal.ZERO
        deliverCost.to = BigDecimal.ZERO
        val deliverCostList = ArrayList<DeliveryCosts>()
        deliverCostList.add(deliverCost)
        oldRestaurant.deliveryCosts = deliverCostList

        val deliverInfo = com.telvinor.android.data.DeliveryType()
        // A missing opening status gives the string "null" through the safe call inside the
        // template.
        deliverInfo.openClosed = "${this.deliveryOpeningStatus?.status}"
        deliverInfo.orderAhead = this.deliveryOpeningTime
        oldRestaurant.deliverInfo = deliverInfo

        val pickUpInfo = com.telvinor.android.data.DeliveryType()
        pickUpInfo.openClosed = "${this.pickupOpeningStatus?.status}"
        pickUpInfo.orderAhead = this.pickupOpeningTime
        oldRestaurant.pickUpInfo = pickUpInfo

        oldRestaurant.city = this.address.city
        oldRestaurant.street = this.address.street
        oldRestaurant.postcode = this.address.id
        oldRestaurant.latitude = "${this.address.latitude}"
        oldRestaurant.longitude = "${this.address.longitude}"

        // The delivery type's numeric code is stored as text, so a type of 1 becomes "1".
        oldRestaurant.orderMethods = "${this.deliveryType.type}"

        return oldRestaurant
    }
}
