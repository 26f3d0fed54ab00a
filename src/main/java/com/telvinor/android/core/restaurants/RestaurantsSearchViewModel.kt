/*
 * Holds the restaurants handed to a search screen and republishes them as restaurant cards
 * filtered by order mode and a text query. setRestaurants feeds allRestaurants, and the init block
 * makes searchResults a mediator over allRestaurants, orderMode and query, so a change to any of
 * them reruns applyFilters. That method filters by mode synchronously, then in a coroutine reads
 * the ETA-range flag, searches, attaches cuisines and posts the card list.
 */
package com.telvinor.android.core.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.core.restaurantlist.toCardList
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import kotlinx.coroutines.launch
import javax.inject.Inject

class RestaurantsSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val etaRangeEnabled: ETARangeEnabled
) : BaseViewModel(configRepository, dispatchers) {
    val currentCountry = configRepository.country

    val allRestaurants: LiveData<RestaurantList?> = MutableLiveData()

    val searchResults: LiveData<List<RestaurantListCard.Restaurant>?> = MediatorLiveData()

    /**
     * postValue delivers DELIVERY later on the main thread, so orderMode.value can still be null
     * just after construction, which getDefaultList treats as no list.
     */
    val orderMode: LiveData<OrderMode> = MutableLiveData<OrderMode>().also { it.postValue(OrderMode.DELIVERY) }
    val query: LiveData<String?> = MutableLiveData()
    val fragmentVisible: LiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        searchResults.mediator().apply {
            addSource(allRestaurants) { applyFilters() }
            addSource(orderMode) { applyFilters() }
            addSource(query) { applyFilters() }
        }
    }

    /**
     * Returns null while either orderMode or allRestaurants has no value, which makes applyFilters
     * post nothing.
     */
    private fun getDefaultList() = orderMode.value?.let { allRestaurants.value?.filter(it) }

    fun setRestaurants(restaurants: RestaurantList) {
        // Turns off the promoted flag on every restaurant before storing; being postValue, the
        // mediator sees the new list only later on the main thread.
        allRestaurants.mutable().postValue(restaurants.map { it.withPromotedVisible(false) }.toRestaurantList())
    }

    private fun applyFilters() {
        val defaultList: RestaurantList? = getDefaultList()
        defaultList?.let { _allRestaurants ->
            launch {
                // A failed or null flag lookup falls back to false, so cards show no ETA ranges.
                val etaDurationRangeInMinutesEnabled = etaRangeEnabled.execute().getSuccessValueOrNull() ?: false

                searchResults.mutable().postValue(
                    _allRestaurants
                        .search(query.value ?: "")
                        .withCuisines(currentCountry?.cuisines ?: emptyList())
                        .toCardList(
                            country,
                            language,
                            orderMode.value ?: OrderMode.DELIVERY,
                            showEtaRanges = etaDurationRangeInMinutesEnabled
                        ).filterIsInstance<RestaurantListCard.Restaurant>()
                )
            }
        }
    }

    fun setFragmentVisible(visible: Boolean) {
        fragmentVisible.mutable().postValue(visible)
    }

    fun resetFilters() {
        // Setting value directly must happen on the main thread; an observed mediator then reruns
        // applyFilters straight away.
        query.mutable().value = null
    }

    fun setOrderMode(orderMode: OrderMode) {
        this.orderMode.mutable().value = orderMode
    }

    fun search(query: String) {
        this.query.mutable().value = query
    }
}
