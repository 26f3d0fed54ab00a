/*
 * Pairs the converted restaurant with its menu as a RequestResult, so it can be the payload of a
 * RequestResponse.
 */
package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable

data class MenuResponse(val restaurant: Restaurant, val menu: Menu) : RequestResult(), Serializable
