/*
 * Fetches restaurant info by SEO name, delegating entirely to the restaurant info repository.
 */
package restaurantdetails

import restaurantinfo.repository.RestaurantInfoRepository

class RestaurantInfoDataSource(
    private val restaurantInfoRepository: RestaurantInfoRepository,
) {
    suspend fun fetchRestaurantInfo(seoName: String) = restaurantInfoRepository.getInfo(seoName)
}
