/*
 * Fetches restaurant info by SEO name and unwraps it: success yields only the nested
 * restaurantInfo, and any repository error collapses to Unit, discarding its details.
 */
package menu.domain

import javax.inject.Inject

import app.basket3.RestaurantInfo
import app.basket4.RestaurantInfoRepository
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess

class GetRestaurantInfoUseCase @Inject constructor(
    private val restaurantInfoRepository: RestaurantInfoRepository
) {
    suspend operator fun invoke(restaurantSeoName: String): Result2<Unit, RestaurantInfo> {
        return when (val result = restaurantInfoRepository.getInfo(restaurantSeoName)) {
            is Result2.Success -> result.value.restaurantInfo.asSuccess()
            is Result2.Error -> Unit.asError()
        }
    }
}
