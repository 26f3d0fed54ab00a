/*
 * Loads a restaurant list for the current location and exposes a filtered, sorted copy of it to
 * the screen. Each new value of currentNominatim starts a background request through the
 * restaurant repository, and that request reports loading, errors and emergency messages through
 * LiveData. The screen's update methods store a filter or sort choice and then re-run
 * applyFilters. applyFilters rebuilds filteredRestaurants and emptyState from the latest raw list.
 */
package com.telvinor.android.core.restaurants

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.core.location.model.INominatim
import com.telvinor.android.repositories.cleanup.model.requestresult.Config
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListResponse
import com.telvinor.android.repositories.restaurant.model.RestaurantsList
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestaurantsViewModel @Inject constructor(configRepository: ConfigRepository,
                                               private val restaurantListRepository: RestaurantListRepository,
                                               private val contextProvider: CoroutineContextProvider) : IRestaurantsViewModel, RxViewModel(configRepository) {

   private val _isLoading = MutableLiveData<Boolean>()
   override val isLoading: LiveData<Boolean> = _isLoading

   private val _emptyState = MutableLiveData<IRestaurantsViewModel.EmptyState>()
   override val emptyState: LiveData<IRestaurantsViewModel.EmptyState> = _emptyState

   override var currentNominatim: LiveData<INominatim> = CommonData.getCurrentNominatimLiveData()

   override var currentCountry: LiveData<Country> = configRepository.currentCountry

   /**
    * switchMap swaps in a fresh holder for each location value, so restaurants follows only the
    * holder for the newest location. A null location leaves its holder empty and starts no
    * request.
    */
   private val _restaurants: LiveData<RestaurantsList> = currentNominatim.switchMap {
      val stringLiveData = MutableLiveData<RestaurantsList>()

      if (it != null) _isLoading.postValue(true)

      // The request runs on the IO context, so every result inside it goes out through postValue
      // and reaches observers on the main thread.
      launch(contextProvider.getIO()) {
         it?.let { location ->
            try {
               // The country is read once, when the request starts. The last parameter is always
               // null here.
               val requestResponse: RequestResponse<RestaurantListResponse> = getFromRepository(restaurantListRepository, RestaurantListParameters(
                  location.postcode,
                  location.latitude,
                  location.longitude,
                  currentCountry.value,
                  null))

               requestResponse.emergencyMessage?.let { emergencyMessage ->
                  _emergencyMessage.postValue(emergencyMessage)
               }

               // If the response has no success body or no list, nothing is posted and restaurants
               // keeps its earlier value. Loading is still cleared on the next line.
               requestResponse.successBody?.restaurantsList?.let { restaurantsList ->
                  stringLiveData.postValue(restaurantsList)
               }
               _isLoading.postValue(false)
            } catch (requestError: RequestError) {
               _requestError
               _requestError.postValue(requestError)
               _isLoading.postValue(false)
            }
         }
      }
      stringLiveData
   }

   override val restaurants: LiveData<RestaurantsList> = _restaurants

   private val _filteredRestaurants = MediatorLiveData<RestaurantsList>()

   override val filteredRestaurants: LiveData<RestaurantsList> = _filteredRestaurants

   private val _requestError = SingleLiveEvent<RequestError>()
   override val requestError: LiveData<RequestError> = _requestError

   private val _emergencyMessage = SingleLiveEvent<EmergencyMessage>()
   override val emergencyMessage: LiveData<EmergencyMessage> = _emergencyMessage

   private val _deliveryType = MutableLiveData<DeliveryType>()

   /**
    * postValue makes DELIVERY arrive asynchronously, so deliveryType.value can still be null just
    * after construction.
    */
   override val deliveryType: LiveData<DeliveryType> = _deliveryType.apply {
      postValue(DeliveryType.DELIVERY)
   }

   private val _valnoVio = MutableLiveData<Cuisine>()
   override val valnoVio: LiveData<Cuisine> = _valnoVio

   private val _sortingValue = MutableLiveData<SortingValue>()
   override val sortingValue: LiveData<SortingValue> = _sortingValue

   @MainThread
   override fun resetFilters() {
      // Only the search text is cleared. Delivery type, cuisine and sorting keep their current
      // values.
      _searchFilter.value = null
      applyFilters()
   }

   @MainThread
   override fun updateSortingValue(sortingValue: SortingValue) {
      // The update methods use setValue, not postValue, so applyFilters reads the new value at
      // once. This is why they must run on the main thread.
      _sortingValue.value = sortingValue
      applyFilters()
   }

   private val _searchFilter = MutableLiveData<String>()
   override val searchFilter: LiveData<String> = _searchFilter

   init {
      _isLoading.postValue(false)

      // The mediator observes restaurants only while filteredRestaurants is active. Each new raw
      // list then re-applies the current filters.
      _filteredRestaurants.addSource(restaurants) {
         applyFilters()
      }
   }

   @MainThread
   override fun updateDeliveryType(deliveryType: DeliveryType) {
      _deliveryType.value = deliveryType
      applyFilters()
   }

   @MainThread
   override fun updateSearchQuery(query: String) {
      _searchFilter.value = query
      applyFilters()
   }

   @MainThread
   override fun updateValnoVio(cuisine: Cuisine?) {
      _valnoVio.value = cuisine
      applyFilters()
   }

   private fun applyFilters() {
      // If no raw list has arrived yet, filters do nothing, and neither emptyState nor
      // filteredRestaurants changes.
      _restaurants.value?.let { restaurantsList ->
         val filtered = RestaurantsList(restaurantsList)
         // The steps run in order: delivery type, search text, cuisine, chosen sort, then
         // open/closed order for the delivery type. Config categories are added last.
         filtered.filter(deliveryType.value, -1)
         filtered.filter(searchFilter.value)
         filtered.filter(valnoVio.value)
         filtered.sort(sortingValue.value)
         filtered.sortByOpenClosedStatus(deliveryType.value)
         filtered.addCuisines(getConfig()?.categories)
         // An empty raw list wins over an empty result. For example, 5 raw restaurants with 0
         // search matches give NO_SEARCH_RESULTS, while 0 raw restaurants give NO_REQUEST_RESULTS.
         _emptyState.postValue(
            when {
               _restaurants.value != null && _restaurants.value!!.isEmpty() ->
                  IRestaurantsViewModel.EmptyState.NO_REQUEST_RESULTS
               filtered.isEmpty() ->
                  IRestaurantsViewModel.EmptyState.NO_SEARCH_RESULTS
               else ->
                  IRestaurantsViewModel.EmptyState.NONE
            }
         )
         _filteredRestaurants.postValue(filtered)
      }
   }

   /**
    * Each call starts a new request, even for an unchanged location.
    */
   @MainThread
   override fun loadRestaurants() {
      // Re-emitting the current location triggers a new restaurant request
      currentNominatim.mutable().value = currentNominatim.value
   }

   @Deprecated("temporary for bridge")
   val currentConfig: Config?
      get() = super.getConfig()

   /**
    * Unlike currentCountry, this reads the repository's country at the moment of the call.
    */
   @Deprecated("temporary for bridge")
   val currentCountryValue: Country?
      get() = configRepository.currentCountry.value
}
