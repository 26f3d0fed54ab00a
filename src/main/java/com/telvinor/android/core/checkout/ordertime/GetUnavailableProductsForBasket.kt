/*
 * Works out which basket products cannot be ordered for the time the customer will get the order.
 * It resolves the order mode, reads the server time and the restaurant, then picks an order time.
 * Dine-in uses ASAP. Other modes use the stored time, or ASAP while the restaurant is open. A
 * stored time is turned into a calendar through the restaurant's possible order times. The basket
 * is then checked against the server time and that calendar, and the result is a set of name and
 * time-period pairs.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result

import java.util.Calendar

import javax.inject.Inject

class GetUnavailableProductsForBasket @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val configRepository: ConfigRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val orderTimeRepository: CheckoutOrderTimeRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<GetUnavailableProductsForBasket.Parameters, Set<GetUnavailableProductsForBasket.UnavailableProductTime>>() {

    override suspend fun execute(params: Parameters): Result<Set<UnavailableProductTime>> {
        // An order mode given in the parameters wins over the repository's current mode.
        val orderMode = params.orderMode ?: orderModeAndOrderFlowRepository.orderMode

        val serverTime = serverTimeRepository.getServerTime(configRepository.country)

        // A missing restaurant ends with an error result, not an empty set.
        val restaurant = restaurantRepository.get(
            RestaurantParameters(
                params.restaurantId,
                configRepository.currentLanguage
            ),
            CachePolicy(CachePolicy.Type.ALWAYS)
        ).successBody?.restaurant ?: return Result.Error("Failed to get an restaurant instance by Id")

        // Dine-in always orders as soon as possible; otherwise fall back to ASAP only while the restaurant is open
        val currentOrderTime =
            (if (orderMode == OrderMode.DINE_IN) SELECTED_ASAP else orderTimeRepository.getCurrentOrderTime(params.restaurantId))
                ?: if (restaurant.isOpen(
                        serverTime,
                        orderMode
                    )
                ) SELECTED_ASAP else return Result.Success(emptySet())

        // A stored time is a key into the restaurant's map of possible order times, whose values
        // are epoch milliseconds. If the key is absent, the failure is logged and the order is
        // checked against the current server time instead.
        val currentOrderTimeCalendar = if (currentOrderTime != SELECTED_ASAP) {
            restaurant.getPossibleOrderTimes(
                serverTimeRepository.getServerTime(configRepository.country),
                orderMode
            )[currentOrderTime]?.let {
                Calendar.getInstance().apply { timeInMillis = it }
            } ?: let {
                TakeawayLog.log(RuntimeException("could not get delivery time (AP-8146)"))
                serverTime
            }
        } else {
            serverTime
        }

        val basket = basketRepository.getBasket(params.restaurantId)
        // The results are data-class values in a set, so products with the same name and time
        // period collapse into one entry.
        return Result.Success(
            basket.getUnavailableProducts(serverTime, currentOrderTimeCalendar).map {
                UnavailableProductTime(it.name, it.availableTime)
            }.toSet()
        )
    }

    data class UnavailableProductTime(val productName: String, val timePeriod: String)

    /**
     * If orderMode is null, the repository's current order mode is used.
     */
    class Parameters(val restaurantId: String, val orderMode: OrderMode? = null)

    private companion object {
        const val SELECTED_ASAP = "ASAP"
    }
}
