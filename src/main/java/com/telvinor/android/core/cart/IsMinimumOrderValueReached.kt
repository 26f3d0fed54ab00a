/*
 * Decides whether the basket for a given restaurant meets the minimum order value, and answers
 * true at once unless the current order mode is delivery. For delivery it collects the country,
 * basket, language, server time and selected location from repositories. It then asks the
 * restaurant repository for delivery details at that location and loads the menu. The delivery
 * details, basket, discounts for the server time and the menu's plastic bag go to BasketTools for
 * the final check. A missing country, location, delivery details or menu ends the call with a
 * Result.Error carrying a short message.
 */
package com.telvinor.android.core.cart

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Use Case that verifies whether the Minimum Order value has been reached or not.
 */
class IsMinimumOrderValueReached @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val basketRepository: BasketRepository,
    private val menuRepository: MenuRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<IsMinimumOrderValueReached.Parameters, Boolean>() {
    override suspend fun execute(params: Parameters): Result<Boolean> {
        val selectedOrderMode = orderModeAndOrderFlowRepository.orderMode
        // Only delivery is checked; every other order mode counts as having reached the minimum,
        // so no repository beyond the order mode is read.
        if (selectedOrderMode != OrderMode.DELIVERY) {
            return Result.Success(true)
        }
        val restaurantId = params.restaurantId
        // Country is resolved first because the server time lookup below takes it as input.
        val country = countryRepository.country ?: return Result.Error("No country")
        val basket = basketRepository.getBasket(restaurantId)
        val language = languageRepository.getCurrentLanguage()
        val time = serverTimeRepository.getServerTime(country)
        val selectedLocation =
            selectedLocationRepository.getSelectedLocation() ?: return Result.Error(
                "No location selected"
            )

        val deliveryDetailsParameters = DeliveryDetailsParameters(
            country.isoCode,
            language,
            restaurantId,
            selectedLocation
        )

        // A lookup that yields no success value is reported as the restaurant not delivering to
        // the location, whatever the underlying failure was.
        val deliveryDetailsResult =
            restaurantRepository.getDeliveryDetails(deliveryDetailsParameters).getSuccessValueOrNull()
                ?: return Result.Error("Restaurant doesn't deliver at selected location")

        val menuResult = menuRepository.get(
            MenuParameters(
                restaurantId,
                language
            ),
            true
        )

        val menu = menuResult.successBody?.menu
            ?: return Result.Error("Error loading menu")

        // Discounts are requested for the server time and the delivery order mode, then fed into
        // the minimum check together with the plastic bag from the same menu.
        val discounts = menu.getDiscounts(time, selectedOrderMode)
        val isMinimumOrderValueReached = BasketTools.isMinimumOrderValueReached(
            deliveryDetails = deliveryDetailsResult,
            basket = basket,
            orderMode = selectedOrderMode,
            discounts = discounts,
            plasticBag = menu.plasticBag
        )

        return Result.Success(isMinimumOrderValueReached)
    }

    data class Parameters(val restaurantId: String)
}
