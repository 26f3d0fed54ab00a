/*
 * Use case that returns the partner type for a restaurant id, read from the restaurant
 * repository's cached value.
 */
package com.telvinor.android.core.partnertype

import com.telvinor.android.repositories.restaurant.RestaurantRepository
import javax.inject.Inject

class GetPartnerType @Inject constructor(private val restaurantRepository: RestaurantRepository) {

    operator fun invoke(restaurantId: String?): String = restaurantRepository.getCachedPartnerType(restaurantId)
}
