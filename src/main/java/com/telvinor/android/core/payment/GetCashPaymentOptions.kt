/*
 * Builds the cash amounts a customer could hand over for an order at one restaurant. It loads the
 * country, basket, selected location, language, delivery details, order mode and menu. BasketTools
 * then computes the order subtotal from these, using the menu's discounts at the current server
 * time and its plastic bag. Round candidate totals are then derived from a country-dependent list
 * of denominations. A missing country, location or menu returns Result.Error early. A failed
 * delivery details lookup does not.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.cart.BasketTools
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

class GetCashPaymentOptions @Inject constructor(
    private val configRepository: ConfigRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
    private val menuRepository: MenuRepository
) : ResultUseCase<GetCashPaymentOptions.Parameters, List<CashPaymentOption>>() {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<List<CashPaymentOption>> {
        val country = configRepository.country
            ?: return Result.Error("Error loading country")
        val basket = basketRepository.getBasket(params.restaurantId)
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return Result.Error("No location is selected")
        val language = languageRepository.getCurrentLanguage()
        val deliveryDetailsParameters = DeliveryDetailsParameters(
            country.isoCode,
            language,
            params.restaurantId,
            selectedLocation
        )
        /**
         * A failed lookup becomes null here and is passed on to the subtotal calculation rather
         * than ending the use case.
         */
        val deliveryDetails =
            restaurantRepository.getDeliveryDetails(deliveryDetailsParameters).getSuccessValueOrNull()
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        val menuBody =
            menuRepository.get(MenuParameters(params.restaurantId, language), true).successBody
        val menu = menuBody?.menu ?: return Result.Error("Error loading menu")

        val currentServerTime = serverTimeRepository.getServerTime(country)
        val subtotal = BasketTools.calculateOrderSubtotal(
            basket,
            orderMode,
            deliveryDetails,
            menu.getDiscounts(currentServerTime, orderMode),
            menu.plasticBag
        )
        /**
         * Denominations are added largest first. When the country matches "184" the list is 500,
         * 200, 100, 50, 10, 5, 1. When it matches "6" or "45" the list is 100, 50, 20, 10, 5, 2,
         * 1. Otherwise it is 50, 20, 10, 5, 2, 1.
         */
        val denominations = mutableListOf<BigDecimal>()
        if (configRepository.countryMatches("184")) {
            denominations += BigDecimal.valueOf(500.00)
            denominations += BigDecimal.valueOf(200.00)
        }
        if (configRepository.countryMatches("6", "45", "184")) {
            denominations += BigDecimal.valueOf(100.00)
        }
        denominations += BigDecimal.valueOf(50.00)
        if (!configRepository.countryMatches("184")) {
            denominations += BigDecimal.valueOf(20.00)
        }
        denominations += BigDecimal.valueOf(10.00)
        denominations += BigDecimal.valueOf(5.00)
        if (!configRepository.countryMatches("184")) {
            denominations += BigDecimal.valueOf(2.00)
        }
        denominations += BigDecimal.valueOf(1.00)

        val options = mutableListOf<BigDecimal>()

        // Amounts that compare equal are kept only once, whatever their scale
        fun addOption(amount: BigDecimal) {
            if (options.none { it.compareTo(amount) == 0 }) {
                options += amount
            }
        }

        // Candidates: the subtotal rounded up to each denomination, and the subtotal rounded down
        // to it with the rest covered by a smaller or equal denomination
        for (denomination in denominations) {
            // Divisions by these denominations always terminate, so divide needs no rounding mode.
            // For a subtotal of 23.40, denomination 20 gives ceil(1.17) × 20 = 40.
            addOption(subtotal.divide(denomination).setScale(0, BigDecimal.ROUND_CEILING) * denomination)
            val floor = subtotal.divide(denomination).setScale(0, BigDecimal.ROUND_FLOOR) * denomination
            denominations
                .filter { it <= denomination }
                .forEach {
                    // With subtotal 23.40 and denomination 20, floor is 20 and the remaining 3.40
                    // is rounded up to 20, 10, 5, 2 and 1. This gives 40, 30, 25, 24 and 24, and
                    // the second 24 is skipped by addOption.
                    addOption(((subtotal - floor).divide(it).setScale(0, BigDecimal.ROUND_CEILING) * it) + floor)
                }
        }

        /**
         * Over all denominations, 23.40 yields 24, 25, 30, 40 and 50. Each candidate is rounded
         * up, so none is below a non-negative subtotal.
         */
        val compositions = options
            .sorted()
            .distinct()
            .map {
                CashPaymentOption.Composition(it)
            }
            .toMutableList()
        /**
         * Every denomination adds at least its ceiling candidate, so index 0 always exists. If the
         * smallest candidate equals the subtotal, as 24 does for 24.00, it is dropped. Only
         * amounts above the subtotal then follow ExactAmount.
         */
        if (compositions[0].compositionTotal.compareTo(subtotal) == 0) {
            compositions.removeFirst()
        }

        /**
         * The list always starts with ExactAmount, followed by the compositions in ascending
         * order.
         */
        return Result.Success(
            buildList<CashPaymentOption> {
                add(
                    CashPaymentOption.ExactAmount
                )
                addAll(compositions)
            }
        )
    }
}
