/*
 * Recomputes which delivery area the saved delivery address falls into and, when the checks allow
 * it, moves the selected location and the per-area checkout data over to that area. execute is a
 * chain of guarded steps, and each missing input returns its own DeliveryAreaValidationError. The
 * stored address is geocoded and turned into a candidate SelectedLocation, which is a district or
 * a postcode depending on the country. The restaurant's delivery details for that candidate are
 * then fetched. When Parameters.validate is set, flag-gated checks can reject the move because no
 * area was found, the minimum order value rose or the delivery cost rose. Only after every check
 * passes does it write the new selected location and copy the address, delivery note and checkout
 * form mode from the old area id to the new one.
 */
package com.telvinor.android.core.deliveryarea

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.cart.BasketCalculator
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateCoordinates
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.optimizely.feature.RecalculateDeliveryAreaValidateDc
import com.telvinor.android.optimizely.feature.RecalculateDeliveryAreaValidateMov
import com.telvinor.android.optimizely.feature.RecalculateDeliveryAreaValidateOutsideDeliveryArea
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Attempts to update the delivery area to the one that serves the current selected location.
 */
class UpdateDeliveryArea @Inject constructor(
    private val geocodeRepository: GeocodeRepository,
    private val restaurantRepository: RestaurantRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val basketRepository: BasketRepository,
    private val menuRepository: MenuRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val orderModeRepository: OrderModeAndOrderFlowRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val featureManager: FeatureManager,
    private val formatAddress: AddressFormatter,
    private val basketCalculator: BasketCalculator,
) : CompletableUseCase<UpdateDeliveryArea.Parameters, DeliveryAreaValidationError> {
    /**
     * Every error path returns before the first repository write near the end, so a rejected run
     * leaves the selected location and the checkout data as they were. Success is returned in two
     * cases: after the move completes, or when no delivery details are found and the outside-area
     * check is inactive, in which case nothing is written.
     */
    override suspend fun execute(
        params: Parameters,
    ): TResult<Unit, DeliveryAreaValidationError> {
        // Only DELIVERY continues. The value is kept because the basket calculations below take it
        // as their order mode.
        val orderMode = orderModeRepository.orderMode
            .takeIf { it == OrderMode.DELIVERY }
            ?: return TResult.Error(DeliveryAreaValidationError.InvalidOrderMode)

        // The country supplies everything country-specific used later: the ISO code, the
        // polygon-only setting, the test postcodes, the postcode-to-area mapping and the
        // autocomplete key.
        val country = countryRepository.country ?: return TResult.Error(DeliveryAreaValidationError.NoCountry)
        val countryIso = country.isoCode
        val restaurantId = params.restaurantId

        // Both feature flags are checked before the selected location or the stored address is
        // read, so turning either off stops the whole update with a flag-specific error.
        if (!featureManager.get(RecalculateCoordinates()).value) {
            return TResult.Error(DeliveryAreaValidationError.RecalculateCoordinatesFeatureTurnedOff)
        }

        if (!featureManager.get(RecalculateDeliveryArea()).value) {
            return TResult.Error(DeliveryAreaValidationError.RecalculateDeliveryAreaFeatureTurnedOff)
        }

        val selectedLocation = selectedLocationRepository.selectedLocation
            ?: return TResult.Error(DeliveryAreaValidationError.NoSelectedLocation)
        // The stored address is looked up under the current location's deliveryAreaId and the
        // country. A missing entry and a failed mapping both end as NoAddress.
        val dbAddress = deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, countryIso)
            ?.let { deliveryAddressMapper.toDomainModel(it) } ?: return TResult.Error(DeliveryAreaValidationError.NoAddress)

        val language = languageRepository.getCurrentLanguage()

        // Builds a one-line query as "street, postcode city". A missing postcode becomes an empty
        // string, so the query still carries the street and the city.
        val geoCodeAddress = "${dbAddress.streetAndHouseNumber.text}, ${dbAddress.postcode?.text ?: ""} ${dbAddress.city.text}"
        // The Google autocomplete key is also used as the geocoding key, so a country without one
        // reports NoCoordinates.
        val googleAutocompleteKey = country.autocompleteInfo.googleAutocomplete?.key
            ?: return TResult.Error(DeliveryAreaValidationError.NoCoordinates)
        // Takes the first geocode result that has a location. A failed response, an empty result
        // list or results without locations all end as NoCoordinates.
        val geocodeLocation = geocodeRepository.get(
            parameters = GeocodeParams(
                key = googleAutocompleteKey,
                address = geoCodeAddress,
                language = language.iso,
                regionIsoCode = countryIso,
            ),
        ).successBody?.results?.firstOrNull { it.geometry?.location != null }
            ?: return TResult.Error(DeliveryAreaValidationError.NoCoordinates)

        // The location is read again and lat and lng are checked one by one, because each can
        // still be null inside a result that passed the filter.
        val addressLocation = geocodeLocation.geometry?.location
            ?: return TResult.Error(DeliveryAreaValidationError.NoCoordinates)
        val addressLat = addressLocation.lat ?: return TResult.Error(DeliveryAreaValidationError.NoCoordinates)
        val addressLng = addressLocation.lng ?: return TResult.Error(DeliveryAreaValidationError.NoCoordinates)

        val restaurantSearchParams = RestaurantParameters(
            id = restaurantId,
            language = language,
        )

        // Fetched with the ALWAYS cache policy type. Only the restaurant's name is used later, in
        // the error payloads.
        val restaurant = restaurantRepository.get(
            parameters = restaurantSearchParams,
            cachePolicy = CachePolicy(type = CachePolicy.Type.ALWAYS),
        ).successBody?.restaurant
            ?: return TResult.Error(DeliveryAreaValidationError.NoRestaurant)

        // This candidate is only used to ask for delivery details. In polygon-only countries it
        // keeps the current area id as districtId and takes the new coordinates. Elsewhere the
        // area id comes from postcodeToDeliveryAreaId of the chosen postcode.
        val selectedLocation2: SelectedLocation = if (country.isPolygonOnly()) {
            SelectedLocation.District(
                districtId = selectedLocation.deliveryAreaId,
                lat = addressLat,
                lng = addressLng,
            )
        } else {
            // The stored postcode is preferred only when it is one of the country's test postcodes
            val selectedLocationPostcode = dbAddress.postcode?.text
                ?.takeIf { country.testPostcodes.contains(country.postcodeToDeliveryAreaId(it)) }
                ?: geocodeLocation.postcode
                ?: dbAddress.postcode?.text
                ?: return TResult.Error(DeliveryAreaValidationError.NoAddress)

            // For example, a stored postcode that is not a test postcode plus a geocoder postcode
            // means the geocoded one is used, mapped for the area id and raw for the address text.
            SelectedLocation.Postcode(
                postcode = country.postcodeToDeliveryAreaId(selectedLocationPostcode),
                lat = addressLat,
                lng = addressLng,
                address = selectedLocationPostcode,
            )
        }

        // Asks which delivery area of this restaurant covers the candidate. Any failure collapses
        // to null through successValueOrNull and is then treated as outside the delivery area.
        val deliveryDetailsForPostcode = restaurantRepository.getDeliveryDetails(
            parameters = DeliveryDetailsParameters(
                countryIso = countryIso,
                language = language,
                restaurantId = restaurantId,
                selectedLocation = selectedLocation2,
            ),
            cachePolicy = CachePolicy(type = CachePolicy.Type.ALWAYS),
        ).successValueOrNull

        if (deliveryDetailsForPostcode == null) {
            // Without validation, or with this flag off, an address outside every area ends in
            // Success with no writes, leaving the old area in place.
            if (params.validate && featureManager.get(RecalculateDeliveryAreaValidateOutsideDeliveryArea()).value) {
                // The restaurant doesn't deliver to the geocoded address
                val search = formatAddress(
                    streetAndHouseNumberTrimmed = dbAddress.streetAndHouseNumber.text,
                    city = geocodeLocation.city ?: dbAddress.city.text,
                    countryIso = country.isoCode,
                )

                return TResult.Error(
                    DeliveryAreaValidationError.NoDeliveryAreaFound(
                        restaurantName = restaurant.name,
                        restaurantListLocation = when {
                        // The location type follows the polygon-only setting. Both variants carry
                        // the same address, postcode and coordinates, preferring the geocoded
                        // postcode.
                        country.isPolygonOnly() -> LatLonRestaurantListLocation(
                            address = search ?: "",
                            postcode = geocodeLocation.postcode ?: dbAddress.postcode?.text,
                            lat = addressLat,
                            lng = addressLng,
                        )
                        else -> PostcodeRestaurantListLocation(
                            address = search ?: "",
                            postcode = geocodeLocation.postcode ?: dbAddress.postcode?.text,
                            lat = addressLat,
                            lng = addressLng,
                        )
                    },
                    ),
                )
            }

            return TResult.Success(Unit)
        }

        // The minimum order check rejects only when the new minimum is strictly higher than the
        // old one and the basket does not reach the new minimum. For example, old 10, new 15 and a
        // basket total of 12 gives MinimumOrderValueChanged with remainingAmount 3. A lower or
        // equal new minimum always passes.
        if (params.validate && featureManager.get(RecalculateDeliveryAreaValidateMov()).value) {
            val minimumOrderValue = deliveryDetailsForPostcode.minimumOrderCost

            // The old details come from the unchanged selected location. If they cannot be fetched
            // the check cannot compare, so the method fails with NoCurrentDeliveryArea.
            val oldDeliveryDetails = restaurantRepository.getDeliveryDetails(
                parameters = DeliveryDetailsParameters(
                    countryIso = countryIso,
                    language = language,
                    restaurantId = restaurantId,
                    selectedLocation = selectedLocation,
                ),
                cachePolicy = CachePolicy(type = CachePolicy.Type.ALWAYS),
            ).successValueOrNull
                ?: return TResult.Error(DeliveryAreaValidationError.NoCurrentDeliveryArea)
            val oldMinimumOrderValue = oldDeliveryDetails.minimumOrderCost

            // forceNetwork asks for a fresh menu. The menu supplies the discounts valid at server
            // time and the plastic bag used in the totals.
            val menu = menuRepository.get(
                parameters = MenuParameters(
                    restaurantId = restaurantId,
                    language = language,
                ),
                forceNetwork = true,
            ).successBody?.menu ?: return TResult.Error(DeliveryAreaValidationError.NoMenu)

            val basket = basketRepository.getBasket(params.restaurantId)

            // Reachability is judged against the new area's details, not the old ones.
            val currentMinimumOrderValueReached = basketCalculator.isMinimumOrderValueReached(
                selectedRestaurantDetails = deliveryDetailsForPostcode,
                basket = basket,
                orderMode = orderMode,
                appliedDiscounts = menu.getDiscounts(serverTimeRepository.getServerTime(country), orderMode),
                plasticBag = menu.plasticBag,
            )
            val basketProductsTotal = basketCalculator.calculateBasketProductsTotal(
                basket = basket,
                orderMode = orderMode,
                discountStacking = true,
            )
            // basketTotal is the products total minus the discount amount, both with discount
            // stacking. It only feeds remainingAmount, while the pass/fail decision comes from
            // isMinimumOrderValueReached.
            val basketTotal = basketProductsTotal.subtract(
                basketCalculator.calculateDiscountAmount(
                    basket = basket,
                    appliedDiscounts = menu.getDiscounts(serverTimeRepository.getServerTime(country), orderMode),
                    orderMode = orderMode,
                    plasticBag = menu.plasticBag,
                    discountStacking = true,
                ),
            )
            if (minimumOrderValue > oldMinimumOrderValue && !currentMinimumOrderValueReached) {
                return TResult.Error(
                    DeliveryAreaValidationError.MinimumOrderValueChanged(
                        restaurantName = restaurant.name,
                        newMinimumOrderValue = minimumOrderValue,
                        remainingAmount = minimumOrderValue.subtract(basketTotal),
                    ),
                )
            }
        }

        // The delivery cost check is independent of the minimum order check. When both are active,
        // both run, and each fetches its own old details, basket and menu.
        if (params.validate && featureManager.get(RecalculateDeliveryAreaValidateDc()).value) {
            val oldDeliveryDetails = restaurantRepository.getDeliveryDetails(
                parameters = DeliveryDetailsParameters(
                    countryIso = countryIso,
                    language = language,
                    restaurantId = restaurantId,
                    selectedLocation = selectedLocation,
                ),
                cachePolicy = CachePolicy(type = CachePolicy.Type.ALWAYS),
            ).successValueOrNull ?: return TResult.Error(DeliveryAreaValidationError.NoCurrentDeliveryArea)
            val basket = basketRepository.getBasket(params.restaurantId)
            val menu = menuRepository.get(
                parameters = MenuParameters(
                    restaurantId = restaurantId,
                    language = language,
                ),
                forceNetwork = true,
            ).successBody?.menu ?: return TResult.Error(DeliveryAreaValidationError.NoMenu)
            // The same subtotal is used to look up both the old and the new delivery cost
            val basketSubtotal = basketCalculator.calculateOrderSubtotal(
                basket = basket,
                orderMode = orderMode,
                deliveryVoucher = null,
                appliedDiscounts = menu.getDiscounts(serverTimeRepository.getServerTime(country), orderMode),
                plasticBag = menu.plasticBag,
                discountStacking = false,
            )

            // Both costs come from the same subtotal, so the comparison reflects only the
            // difference between the two areas' cost ranges.
            val oldDeliveryCost = basketCalculator.calculateDeliveryCosts(
                deliveryCostRanges = oldDeliveryDetails.deliveryCostRanges,
                basketSubtotal = basketSubtotal,
            )
            val newDeliveryCost = basketCalculator.calculateDeliveryCosts(
                deliveryCostRanges = deliveryDetailsForPostcode.deliveryCostRanges,
                basketSubtotal = basketSubtotal,
            )

            // Only a strict increase rejects. For example, old 2.00 and new 2.50 gives
            // DeliveryCostIncreased(currentDeliveryCost 2.00, newDeliveryCost 2.50), while an
            // equal or lower cost passes.
            if (newDeliveryCost > oldDeliveryCost) {
                return TResult.Error(
                    DeliveryAreaValidationError.DeliveryCostIncreased(
                        restaurantName = restaurant.name,
                        currentDeliveryCost = oldDeliveryCost,
                        newDeliveryCost = newDeliveryCost,
                    ),
                )
            }
        }

        // The stored location uses the deliveryAreaId returned by the delivery details rather than
        // the candidate's id, and it adds the geocoder's place id. Its address text follows the
        // same postcode fallback as the candidate, ending in the area id, so it is never null.
        val newSelectedLocation: SelectedLocation = when {
            country.isPolygonOnly() -> {
                SelectedLocation.District(
                    districtId = deliveryDetailsForPostcode.deliveryAreaId,
                    lat = addressLat,
                    lng = addressLng,
                    googlePlacesId = geocodeLocation.placeId,
                    address = dbAddress.postcode?.text
                        ?.takeIf { country.testPostcodes.contains(country.postcodeToDeliveryAreaId(it)) }
                        ?: geocodeLocation.postcode
                        ?: dbAddress.postcode?.text
                        ?: deliveryDetailsForPostcode.deliveryAreaId,
                )
            }
            else -> {
                SelectedLocation.Postcode(
                    postcode = deliveryDetailsForPostcode.deliveryAreaId,
                    lat = addressLat,
                    lng = addressLng,
                    googlePlacesId = geocodeLocation.placeId,
                    address = dbAddress.postcode?.text
                        ?.takeIf { country.testPostcodes.contains(country.postcodeToDeliveryAreaId(it)) }
                        ?: geocodeLocation.postcode
                        ?: dbAddress.postcode?.text
                        ?: deliveryDetailsForPostcode.deliveryAreaId,
                )
            }
        }
        // The writes start here, and no error path remains after this point.
        selectedLocationRepository.setSelectedLocation(newSelectedLocation)

        // We need to set the delivery address, delivery note, etc
        deliveryAddressRepository.setAddress(
            deliveryAddressMapper.toDataModel(
                deliveryAreaId = deliveryDetailsForPostcode.deliveryAreaId,
                streetAndHouseNumber = dbAddress.copy(),
                countryIso = countryIso,
            ),
        )

        // The note is read under the old area id. That id comes from the location captured before
        // the write above, so it still points at the previous area. A missing note is copied as
        // empty text with persisted false.
        val deliveryNote = deliveryNoteRepository.getDeliveryNote(
            deliveryAreaId = selectedLocation.deliveryAreaId,
            countryIso = countryIso,
        )
        deliveryNoteRepository.setDeliveryNote(
            deliveryAreaId = deliveryDetailsForPostcode.deliveryAreaId,
            countryIso = countryIso,
            deliveryNote = deliveryNote?.deliveryNote ?: "",
            persisted = deliveryNote?.persist == true,
        )

        // The checkout form mode is copied only when one exists for the old area. Otherwise the
        // new area is left without one.
        checkoutFormModeRepository.get(
            countryIso = countryIso,
            deliveryAreaId = selectedLocation.deliveryAreaId,
        )?.let {
            checkoutFormModeRepository.set(
                countryIso = countryIso,
                deliveryAreaId = deliveryDetailsForPostcode.deliveryAreaId,
                checkoutFormMode = it,
            )
        }

        return TResult.Success(Unit)
    }

    /**
     * restaurantId selects the restaurant, basket, menu and delivery details. With validate false
     * none of the three checks run, so only missing-input errors can occur.
     */
    data class Parameters(val restaurantId: String, val validate: Boolean)

    /**
     * The objects report a missing input or a disabled flag. The data classes carry the restaurant
     * name and the values to show for a rejected move.
     */
    sealed class DeliveryAreaValidationError {
        object NoCountry : DeliveryAreaValidationError()
        object NoSelectedLocation : DeliveryAreaValidationError()
        object NoAddress : DeliveryAreaValidationError()
        object NoCoordinates : DeliveryAreaValidationError()
        object NoRestaurant : DeliveryAreaValidationError()
        object NoCurrentDeliveryArea : DeliveryAreaValidationError()
        object NoMenu : DeliveryAreaValidationError()
        object InvalidOrderMode : DeliveryAreaValidationError()
        object RecalculateCoordinatesFeatureTurnedOff : DeliveryAreaValidationError()
        object RecalculateDeliveryAreaFeatureTurnedOff : DeliveryAreaValidationError()

        /**
         * restaurantListLocation holds the geocoded address and coordinates, so a restaurant
         * search can start from the place that was rejected.
         */
        data class NoDeliveryAreaFound(
            val restaurantName: String,
            val restaurantListLocation: RestaurantListLocation,
        ) : DeliveryAreaValidationError()
        /**
         * remainingAmount is the new minimum minus the discounted basket total computed during the
         * check.
         */
        data class MinimumOrderValueChanged(
            val restaurantName: String,
            val newMinimumOrderValue: BigDecimal,
            val remainingAmount: BigDecimal,
        ) : DeliveryAreaValidationError()
        /**
         * currentDeliveryCost is the old area's cost for the same subtotal, and it is always
         * strictly lower than newDeliveryCost.
         */
        data class DeliveryCostIncreased(
            val restaurantName: String,
            val currentDeliveryCost: BigDecimal,
            val newDeliveryCost: BigDecimal,
        ) : DeliveryAreaValidationError()
    }
}
