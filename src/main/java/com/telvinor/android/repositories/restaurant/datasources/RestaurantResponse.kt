/*
 * Wraps a converted Restaurant as a serializable RequestResult so it can travel as a success body.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable

class RestaurantResponse(val restaurant: Restaurant) : RequestResult(), Serializable
