/*
 * Builds RestaurantInfoViewModel instances for a ViewModelProvider by handing each one the two
 * data sources and the mapper that this factory was given when constructed.
 */
package app.restaurantinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.restaurant.RestaurantInfoMapper
import restaurantdetails.HygieneDataSource
import restaurantdetails.RestaurantInfoDataSource

/**
 * Implementation of [ViewModelProvider.Factory] which provides instances of [RestaurantInfoViewModel].
 */
class RestaurantInfoViewModelFactory(
    private val getRestaurantInfoUseCase: RestaurantInfoDataSource,
    private val getRestaurantFsaResultUseCase: HygieneDataSource,
    private val displayRestaurantMapper: RestaurantInfoMapper
) : ViewModelProvider.Factory {

    /**
     * @return a new instance of [RestaurantInfoViewModel]
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call creates a new view model that shares these dependencies; modelClass is not
        // consulted, and the result is cast to T unchecked.
        return RestaurantInfoViewModel(
            getRestaurantInfoUseCase,
            getRestaurantFsaResultUseCase,
            displayRestaurantMapper
        ) as T
    }
}
