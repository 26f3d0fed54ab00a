/*
 * Loads menu data for a restaurant, returning a RequestResponse that wraps a MenuResponse.
 */
package com.telvinor.android.repositories.menu

import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.service.RequestResponse

interface MenuRepository {

    /**
     * When tryWithoutRequest is true, an implementation may answer from data it already holds
     * instead of calling the network.
     */
    suspend fun get(
        args: MenuParameters,
        tryWithoutRequest: Boolean = false
    ): RequestResponse<MenuResponse>
}
