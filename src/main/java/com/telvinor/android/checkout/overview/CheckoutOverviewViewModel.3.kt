package com.telvinor.android.checkout.overview

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result

class CheckoutOverviewViewModel(
    private val restaurantRepository: RestaurantRepository,
    private val menuRepository: MenuRepository,
    private val getOrderMode: GetOrderMode,
    private val getServerTime: GetServerTime,
    private val getOrderFlow: GetOrderFlow,
) : BaseViewModel() {
    private fun updateDineInSectionVisibility() {
        // postValue is used because this may run off the main thread.
        showDineInSection.mutable().postValue(orderFlow == OrderFlow.DINE_IN)
    }

    internal suspend fun loadRestaurantData() {
        val restaurantResponse =
            restaurantRepository.get(
                intentParameters = RestaurantParameters(restaurantId, language),
                CachePolicy(CachePolicy.Type.REFRESH)
            )

        // Success and error are checked independently: a response carrying both posts data and an
        // error, and one carrying neither posts nothing.
        restaurantResponse.successBody?.let {
            restaurant.mutable().postValue(it.restaurant)
            updateAddressCardUi(it.restaurant)
        }

        restaurantResponse.requestError?.let {
            requestError.postValue(it)
        }
    }

    private suspend fun updateAddressCardUi(restaurant: Restaurant) {
        // Both casts assume the use cases return Result.Success; any other Result makes the cast
        // throw a ClassCastException instead of falling back.
        val currentOrderFlow = (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        val currentOrderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value

        val formattedRestaurantAddress = restaurant.getFormattedAddress(isInlineAddress = true)
        val hasValidAddress = formattedRestaurantAddress.isNotBlank()

        // The card can expand only for a pickup order in the regular flow with a non-blank
        // address. Delivery, dine-in or a blank address keep it collapsed.
        val restaurantAddressCard = RestaurantAddressUiModel(
            canExpandCard = currentOrderMode == OrderMode.PICKUP && currentOrderFlow == OrderFlow.REGULAR && hasValidAddress,
            restaurantAddress = formattedRestaurantAddress
        )

        orderMode.mutable().postValue(currentOrderMode)
        this.restaurantAddressCard.mutable().postValue(restaurantAddressCard)
    }

    internal suspend fun loadMenu() {
        val menuResponse = menuRepository.get(
            intentParameters = MenuParameters(restaurantId, language),
            addSaleItems = true
        )

        menuResponse.successBody?.let {
            // Categories are checked against server time, not device time, so a wrong device clock
            // does not change which categories count as orderable.
            val now = (getServerTime.execute() as Result.Success<java.util.Calendar>).value

            // Validation runs before the menu is posted, so observers never receive an unvalidated
            // menu.
            it.menu.validateCategoriesOrderTime(now)
            menu.mutable().postValue(it.menu)
        }

        menuResponse.requestError?.let {
            requestError.postValue(it)
        }
    }
}
