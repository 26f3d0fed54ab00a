package app.restaurantinfo

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.runAsyncLiveData
import app.livedata.runAsyncLiveDataErrorNull
import app.restaurant.RestaurantInfoMapper
import app.restaurant.display.DisplayRestaurant as DisplayRestaurant2
import app.restaurant.display.RestaurantDestination
import app.util3.CoroutineViewModel
import restaurant.info2.RestaurantInfoEvent
import restaurant.model.HygieneResult
import restaurant.model.Restaurant2
import restaurantdetails.HygieneDataSource
import restaurantdetails.RestaurantInfoDataSource
import restaurantinfo.repository.RepositoryError

/**
 * View model which holds the restaurant info, its hygiene result and any error raised while fetching.
 */
class RestaurantInfoViewModel(
    private val getRestaurantInfoUseCase: RestaurantInfoDataSource,
    private val getRestaurantFsaResultUseCase: HygieneDataSource,
    private val displayRestaurantMapper: RestaurantInfoMapper
) : CoroutineViewModel() {

    private val errorData: MutableLiveData<RepositoryError?> = MutableLiveData()
    private val restaurantIdLiveData: MutableLiveData<String> = MutableLiveData()
    private val restaurantSeoNameLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The hygiene fetch starts only once an id is saved, either from the destination or from the
     * first loaded restaurant.
     */
    private val hygieneResultData: LiveData<HygieneResult?> =
        restaurantIdLiveData.switchMap { restaurantId ->
            runAsyncLiveDataErrorNull {
                getRestaurantFsaResultUseCase.fetchHygiene(restaurantId)
            }
        }

    /**
     * Errors go to errorData through errorHandler rather than into this stream.
     */
    private val _restaurantData: LiveData<Restaurant2> =
        restaurantSeoNameLiveData.switchMap { restaurantSeoName ->
            runAsyncLiveData(error = ::errorHandler) {
                getRestaurantInfoUseCase.fetchRestaurantInfo(restaurantSeoName)
            }
        }

    /**
     * Mapping saves the id on every emission, but saveRestaurantId keeps the first id, so reloads
     * never refetch hygiene.
     */
    private val restaurantData: LiveData<DisplayRestaurant2?> =
        _restaurantData.map { restaurant ->
            saveRestaurantId(restaurant.restaurantId)
            displayRestaurantMapper.mapRestaurant(restaurant)
        }

    fun getRestaurantData(): LiveData<DisplayRestaurant2?> {
        return restaurantData
    }

    fun getErrorData(): LiveData<RepositoryError?> {
        return errorData
    }

    fun getHygieneResultData(): LiveData<HygieneResult?> {
        return hygieneResultData
    }

    /**
     * Handles a [RestaurantInfoEvent]. A [RestaurantInfoEvent.RetryShowInfoEvent]
     * sets the seo name again so that the restaurant info is fetched anew.
     */
    internal fun onEvent(event: RestaurantInfoEvent) {
        when (event) {
            is RestaurantInfoEvent.RetryShowInfoEvent -> updateSeoName(event.restaurantSeoName)
        }
    }

    /**
     * Clears the error and updates the seo name so that new data is fetched.
     */
    @MainThread
    private fun updateSeoName(restaurantSeoName: String) {
        // The error is cleared before the new name is set, so observers do not see the old error
        // beside the new request.
        errorData.value = null
        // Setting a value, even the same name, triggers switchMap and starts a fresh fetch.
        restaurantSeoNameLiveData.value = restaurantSeoName
    }

    private fun errorHandler(error: RepositoryError) {
        // postValue is used because the handler may run off the main thread; the error shows up
        // after the next main-thread pass.
        errorData.postValue(error)
    }

    /**
     * [RestaurantInfoViewModel] consumers can use this entry point and pass through
     * the restaurant [RestaurantDestination]. The seo name and/or id is extracted and stored.
     */
    fun handleInfoQuery(infoQuery: RestaurantDestination) {
        when (infoQuery) {
            is RestaurantDestination.DeepLink ->
                saveRestaurantSeoName(infoQuery.restaurantSeoName)
            is RestaurantDestination.Menu -> {
                saveRestaurantSeoName(infoQuery.restaurantSeoName)
                saveRestaurantId(infoQuery.restaurantId)
            }
        }
    }

    @MainThread
    private fun saveRestaurantSeoName(restaurantSeoName: String) {
        // Only the first seo name is kept, so repeated queries do not restart the fetch; retries
        // go through updateSeoName instead.
        if (restaurantSeoNameLiveData.value == null) {
            restaurantSeoNameLiveData.value = restaurantSeoName
        }
    }

    /**
     * Checks whether there is already a value present before saving, so that
     * updating the SEO name does not change the id.
     */
    private fun saveRestaurantId(restaurantId: String) {
        if (restaurantIdLiveData.value == null) {
            restaurantIdLiveData.value = restaurantId
        }
    }
}
