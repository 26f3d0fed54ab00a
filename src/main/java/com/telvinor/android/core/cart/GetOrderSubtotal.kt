/*
 * Works out the subtotal of a restaurant's basket by gathering every input the calculation needs
 * and passing them to BasketTools.calculateOrderSubtotal. Country, selected location, delivery
 * details and menu are loaded one after another, and the first one that is missing ends the call
 * with a Result.Error carrying a short message. The basket, language, order mode and server time
 * are read without a failure check. The country and language must be fetched first because the
 * delivery details, menu and server time requests depend on them.
 */
package com.telvinor.android.core.cart

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.util.Result

import java.math.BigDecimal

import javax.inject.Inject

class GetOrderSubtotal @Inject constructor(
    private val countryRepository: CountryRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val menuRepository: MenuRepository
) : ResultUseCase<GetOrderSubtotal.Parameters, BigDecimal>() {

    /**
     * Only the first failing step is reported, so later lookups don't run once one fails.
     */
    override suspend fun execute(params: Parameters): Result<BigDecimal> {
        val country = countryRepository.country
            ?: return Result.Error(message = "Error loading country")
        val basket = basketRepository.getBasket(params.restaurantId)
        val location = selectedLocationRepository.getSelectedLocation()
            ?: return Result.Error(message = "No location is selected")
        val language = languageRepository.getCurrentLanguage()
        // The request is built from the country ISO code, language, restaurant id and selected
        // location, so all four must be loaded before this call.
        val restaurant = restaurantRepository.getDeliveryDetails(
            DeliveryDetailsParameters(
                country.isoCode, language, params.restaurantId, location
            )
        ).successValueOrNull ?: return Result.Error(message = "Error loading restaurant")
        val orderMode = orderModeAndOrderFlowRepository.orderMode

        // A null successBody, or a response without a menu, is treated the same as a failed load.
        val menu =
            (menuRepository.get(MenuParameters(params.restaurantId, language), true).successBody as MenuResponse?)?.menu
                ?: return Result.Error(message = "Error loading menu")
        // The server time and order mode are used to choose the menu's discounts, rather than
        // passing the full discount list.
        val serverTime = serverTimeRepository.getServerTime(country)
        val orderSubtotal = BasketTools.calculateOrderSubtotal(
            basket,
            orderMode,
            restaurant,
            menu.getDiscounts(serverTime, orderMode),
            menu.plasticBag
        )

        return Result.Success(orderSubtotal)
    }

    /**
     * The restaurant id picks both the basket and the restaurant whose details and menu are
     * loaded.
     */
    data class Parameters(val restaurantId: String)
}
