/*
 * Re-geocodes the saved delivery address, builds a new selected location from those coordinates,
 * and compares the restaurant's delivery terms there with the terms at the current location.
 * execute runs a chain of guards in a fixed order: the order mode, the country, two feature flags,
 * then the selected location, the address, the coordinates and the restaurant. The first guard
 * that fails returns an Error naming the missing piece. Once delivery details for the new location
 * are known, a flag-gated minimum-order check runs first and a flag-gated delivery-cost check runs
 * second, and the first non-null result ends the call. Nothing is kept between calls beyond the
 * injected dependencies.
 */
package com.telvinor.android.core.deliveryarea

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.TResult.Error
import com.telvinor.android.commonkotlin.result.TResult.Success
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.cart.BasketTools
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.country.Country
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
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import java.math.BigDecimal

import javax.inject.Inject

/**
 * googleApiKeyFallback is used only when the country config carries no Google autocomplete key of
 * its own.
 */
class ValidateDeliveryArea @Inject constructor(
    private val geocodeRepository: GeocodeRepository,
    private val restaurantRepository: RestaurantRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val basketRepository: BasketRepository,
    private val menuRepository: MenuRepository,
    private val orderModeRepository: OrderModeAndOrderFlowRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val featureManager: FeatureManager,
    private val googleApiKeyFallback: String
) : ResultUseCase<ValidateDeliveryArea.Parameters, ValidateDeliveryArea.DeliveryAreaValidation, ValidateDeliveryArea.DeliveryAreaValidationError> {

    /**
     * The guards that need no network (order mode, country, flags) come before the geocode,
     * restaurant and delivery-detail requests, so a disabled flow makes no remote calls. Success
     * carries either a plain Success or one variant describing what changed. Error is returned
     * only for missing inputs or disabled flags.
     */
    override suspend fun execute(params: Parameters): TResult<DeliveryAreaValidation, DeliveryAreaValidationError> {
        val orderMode = orderModeRepository.orderMode
        if (orderMode != OrderMode.DELIVERY) {
            return Error(DeliveryAreaValidationError.InvalidOrderMode)
        }
        val country =
            countryRepository.getCountry() ?: return Error(DeliveryAreaValidationError.NoCountry)
        val recalculateCoordinatesFeatureValue =
            featureManager.get(RecalculateCoordinates(country.isoCode)).value as Boolean
        if (!recalculateCoordinatesFeatureValue) {
            return Error(DeliveryAreaValidationError.RecalculateCoordinatesFeatureTurnedOff)
        }
        val recalculateDeliveryAreaFeatureValue =
            featureManager.get(RecalculateDeliveryArea(country.isoCode)).value as Boolean
        if (!recalculateDeliveryAreaFeatureValue) {
            return Error(DeliveryAreaValidationError.RecalculateDeliveryAreaFeatureTurnedOff)
        }
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return Error(DeliveryAreaValidationError.NoSelectedLocation)
        // The address is looked up by the current delivery area id and country code. A missing
        // stored address and a failed mapping both end as NoAddress.
        val deliveryAddress =
            deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)
                ?.let { deliveryAddressMapper.toDomainModel(it) }
                ?: return Error(DeliveryAreaValidationError.NoAddress)

        val language = languageRepository.getCurrentLanguage()
        // The address parts are joined into one free-text query for the geocoder, in the country's
        // current language.
        val address =
            "${deliveryAddress.streetAndHouseNumber}, ${deliveryAddress.postcode} ${deliveryAddress.city}"
        // A key configured on the country takes precedence over the injected fallback.
        val apiKey = country.autocompleteInfo.googleAutocomplete?.key ?: googleApiKeyFallback
        val geocodeResult = geocodeRepository.get(
            GeocodeParams(apiKey = apiKey, input = address, language = language.iso)
        )
        // Results whose geometry or location is null are skipped, and the first usable one wins. A
        // missing body and an empty or unusable result list both give NoCoordinates.
        val location =
            geocodeResult.successBody?.results?.firstOrNull { it.geometry?.location != null }?.geometry?.location
                ?: return Error(DeliveryAreaValidationError.NoCoordinates)

        // A location with either coordinate null is treated the same as having no location at all.
        val longitude = location.lng ?: return Error(DeliveryAreaValidationError.NoCoordinates)
        val latitude = location.lat ?: return Error(DeliveryAreaValidationError.NoCoordinates)

        // The restaurant is used afterwards only for its name in the result variants, but without
        // it the call stops here with NoRestaurant.
        val restaurant = restaurantRepository.get(
            RestaurantParameters(
                restaurantId = params.restaurantId,
                language = language
            )
        ).successBody?.restaurant
            ?: return Error(DeliveryAreaValidationError.NoRestaurant)

        // Location built from the freshly geocoded coordinates of the delivery address
        val newSelectedLocation = if (country.isPolygonOnly) {
            // Polygon-only countries keep the current delivery area id and replace only the
            // coordinates.
            SelectedLocation.District(
                selectedLocation.deliveryAreaId,
                latitude = latitude,
                longitude = longitude
            )
        } else {
            // Other countries map the postcode text to a delivery area id through the country. A
            // missing postcode and an unmapped one both report NoAddress.
            val postcodeId = deliveryAddress.postcode?.text?.let(country::postcodeToDeliveryAreaId)
                ?: return Error(DeliveryAreaValidationError.NoAddress)
            SelectedLocation.Postcode(
                postcode = postcodeId,
                latitude = latitude,
                longitude = longitude
            )
        }

        // Null here means the delivery-details request for the new location did not succeed. The
        // flag decides whether that is reported as NoDeliveryAreaFound or treated as no change.
        val newDeliveryDetails =
            getDeliveryDetails(country, language, params, newSelectedLocation)
                ?: return if (featureManager.get(RecalculateDeliveryAreaValidateOutsideDeliveryArea(country.isoCode)).value as Boolean) {
                    Success(DeliveryAreaValidation.NoDeliveryAreaFound(restaurant.name))
                } else {
                    Success(DeliveryAreaValidation.Success)
                }

        val recalculateDeliveryAreaValidateMov = featureManager
            .get(RecalculateDeliveryAreaValidateMov(country.isoCode))
            .value as Boolean
        // The minimum-order check runs before the cost check. Any non-null value it returns, Error
        // included, returns at once, so the cost check is skipped.
        if (recalculateDeliveryAreaValidateMov) {
            getMinimumOrderValueChange(
                country,
                language,
                params,
                selectedLocation,
                newDeliveryDetails,
                orderMode,
                restaurant
            )?.let { return it }
        }

        val recalculateDeliveryAreaValidateDc = featureManager
            .get(RecalculateDeliveryAreaValidateDc(country.isoCode))
            .value as Boolean
        // Reached only when the minimum-order check is off or returned null.
        if (recalculateDeliveryAreaValidateDc) {
            getDeliveryCostChange(
                country,
                language,
                params,
                selectedLocation,
                orderMode,
                newDeliveryDetails,
                restaurant
            )?.let { return it }
        }

        return Success(DeliveryAreaValidation.Success)
    }

    /**
     * Returns null when the delivery cost does not rise, and DeliveryCostIncreased when it does.
     * Errors come back if the current delivery details or the menu cannot be loaded. The current
     * details are requested directly here, with the same parameters that getDeliveryDetails
     * builds.
     */
    private suspend fun getDeliveryCostChange(
        country: Country,
        language: Language,
        params: Parameters,
        currentSelectedLocation: SelectedLocation,
        orderMode: OrderMode,
        newDeliveryDetails: DeliveryDetails,
        restaurant: Restaurant
    ): TResult<DeliveryAreaValidation.DeliveryCostIncreased, DeliveryAreaValidationError>? {
        val selectedLocationDeliveryDetails = restaurantRepository.getDeliveryDetails(
            DeliveryDetailsParameters(
                currency = country.isoCode,
                language = language,
                restaurantId = params.restaurantId,
                selectedLocation = currentSelectedLocation
            )
        ).getSuccessValueOrNull()
            ?: return Error(DeliveryAreaValidationError.NoCurrentDeliveryArea)

        val basket = basketRepository.getBasket(params.restaurantId)
        val menu =
            menuRepository.get(MenuParameters(params.restaurantId, language)).successBody?.menu
                ?: return Error(DeliveryAreaValidationError.NoMenu)
        // The subtotal is computed without delivery details, so both cost-range lookups below use
        // the same base amount.
        val orderSubtotal = BasketTools.calculateOrderSubtotal(
            basket = basket,
            orderMode = orderMode,
            deliveryDetails = null,
            discounts = menu.getDiscounts(serverTimeRepository.getServerTime(country), orderMode),
            plasticBag = menu.plasticBag,
            isMinimumOrderView = false
        )

        val originalCost = BasketTools.calculateDeliveryCosts(selectedLocationDeliveryDetails.deliveryCostRanges, orderSubtotal)
        val newCost =
            BasketTools.calculateDeliveryCosts(newDeliveryDetails.deliveryCostRanges, orderSubtotal)

        // Kotlin's > on BigDecimal uses compareTo, so 2.5 and 2.50 count as equal and give null.
        // For example, with a subtotal of 20, old ranges yielding 2.50 and new ranges yielding
        // 3.00, DeliveryCostIncreased is returned.
        if (newCost > originalCost) {
            return Success(
                DeliveryAreaValidation.DeliveryCostIncreased(
                    restaurantName = restaurant.name,
                    currentDeliveryCost = originalCost,
                    newDeliveryCost = newCost
                )
            )
        }
        return null
    }

    /**
     * Returns MinimumOrderValueChanged only when the new minimum is strictly higher and the
     * current basket does not reach it. Otherwise it returns null, or an Error when the current
     * details or the menu are missing.
     */
    private suspend fun getMinimumOrderValueChange(
        country: Country,
        language: Language,
        params: Parameters,
        currentSelectedLocation: SelectedLocation,
        newDeliveryDetails: DeliveryDetails,
        orderMode: OrderMode,
        restaurant: Restaurant
    ): TResult<DeliveryAreaValidation.MinimumOrderValueChanged, DeliveryAreaValidationError>? {
        val selectedLocationDeliveryDetails = getDeliveryDetails(
            country,
            language,
            params,
            currentSelectedLocation
        ) ?: return Error(DeliveryAreaValidationError.NoCurrentDeliveryArea)
        val menu = menuRepository.get(MenuParameters(params.restaurantId, language), true).successBody?.menu
            ?: return Error(DeliveryAreaValidationError.NoMenu)
        val basket = basketRepository.getBasket(params.restaurantId)
        // Reachability is judged against the new delivery details, with the menu's discounts at
        // server time and its plastic bag setting.
        val isMinimumOrderValueReached = BasketTools.isMinimumOrderValueReached(
            deliveryDetails = newDeliveryDetails,
            basket = basket,
            orderMode = orderMode,
            discounts = menu.getDiscounts(serverTimeRepository.getServerTime(country), orderMode),
            plasticBag = menu.plasticBag
        )

        // For example, an old minimum of 10, a new minimum of 15 and a subtotal of 12 gives a
        // remaining amount of 3. A basket already at 15 or more yields null even though the
        // minimum rose.
        if (newDeliveryDetails.minimumOrderCost > selectedLocationDeliveryDetails.minimumOrderCost && !isMinimumOrderValueReached) {
            val orderSubTotal = BasketTools.calculateOrderSubtotal(
                basket = basket,
                orderMode = orderMode,
                deliveryDetails = newDeliveryDetails,
                discounts = menu.getDiscounts(serverTimeRepository.getServerTime(country), orderMode),
                plasticBag = menu.plasticBag,
                isMinimumOrderView = true
            )

            // The subtotal used here is the minimum-order-view figure computed against the new
            // details, so it can differ from the one used for the cost check.
            val remainingAmount = (newDeliveryDetails.minimumOrderCost).subtract(orderSubTotal)
            return Success(
                DeliveryAreaValidation.MinimumOrderValueChanged(
                    restaurantName = restaurant.name,
                    newMinimumOrderValue = newDeliveryDetails.minimumOrderCost,
                    remainingAmount = remainingAmount
                )
            )
        }
        return null
    }

    /**
     * Any non-success response collapses to null, so callers cannot tell a network failure from a
     * location with no delivery.
     */
    private suspend fun getDeliveryDetails(
        country: Country,
        language: Language,
        params: Parameters,
        newSelectedLocation: SelectedLocation
    ): DeliveryDetails? {
        return restaurantRepository.getDeliveryDetails(
            DeliveryDetailsParameters(
                currency = country.isoCode,
                language = language,
                restaurantId = params.restaurantId,
                selectedLocation = newSelectedLocation
            )
        ).getSuccessValueOrNull()
    }

    /**
     * The restaurant id keys every restaurant, delivery-detail, basket and menu lookup in this use
     * case.
     */
    data class Parameters(
        val restaurantId: String
    )

    /**
     * Success also covers the cases where the relevant checks are disabled or find no increase.
     */
    sealed class DeliveryAreaValidation {
        object Success : DeliveryAreaValidation()
        data class MinimumOrderValueChanged(
            val restaurantName: String,
            val newMinimumOrderValue: BigDecimal,
            val remainingAmount: BigDecimal
        ) : DeliveryAreaValidation()
        data class DeliveryCostIncreased(
            val restaurantName: String,
            val currentDeliveryCost: BigDecimal,
            val newDeliveryCost: BigDecimal
        ) : DeliveryAreaValidation()
        data class NoDeliveryAreaFound(val restaurantName: String) : DeliveryAreaValidation()
    }

    /**
     * Each error names the first step in execute, or in a helper, that could not produce its
     * input.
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
    }
}
