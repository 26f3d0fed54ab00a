/*
 * Assembles RestaurantInfo from the response, sending images, postal address, capabilities and
 * cuisines to their mappers and copying the rest. Missing id, names, contact number and time zone
 * become empty strings. Opening times, the closed flag, brand fields and storefront type keep
 * whatever the response holds.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.RestaurantInfo
import com.renvalio.ordersapi.data.remote.model.RestaurantInfoResponse

class RestaurantInfoMapper @Inject constructor(
    private val restaurantImagesMapper: RestaurantImagesMapper,
    private val addressInfoMapper: AddressInfoMapper,
    private val capabilitiesMapper: CapabilitiesMapper,
    private val cuisineMapper: CuisineMapper,
) {
    /**
     * Capabilities are always mapped, so a restaurant without driver tracking still gets a
     * DriverTracking with isCapable false.
     */
    fun mapRestaurantInfo(input: RestaurantInfoResponse): RestaurantInfo =
        RestaurantInfo(
            id = input.id ?: "",
            seoName = input.seoName ?: "",
            displayName = input.displayName ?: "",
            restaurantImages = input.restaurantImage?.let {
                // The response's restaurantImage feeds restaurantImages; when it is absent the
                // result has no images object at all, not an empty one.
                restaurantImagesMapper.mapRestaurantImages(it)
            },
            contactNumber = input.contactNumber ?: "",
            timeZone = input.timeZone ?: "",
            nextOpensAt = input.nextOpensAt,
            nextClosesAt = input.nextClosesAt,
            isClosed = input.isClosed,
            postalAddress = addressInfoMapper.map(input.postalAddress),
            capabilities = capabilitiesMapper.mapCapabilities(input.capabilities),
            cuisine = input.cuisine.map {
                cuisineMapper.mapCuisine(it)
            },
            brandId = input.brandId,
            brandName = input.brandName,
            storefrontType = input.storefrontType,
        )

}
