/*
 * Loads a restaurant's menu and top sellers from the remote API and wraps the result as a
 * RequestResponse of Menu. request builds a Gson with a custom exclusion strategy and the menu
 * type adapter factory. It hands that Gson to the helper to create the API client, calls
 * getMenuAndTopSellers with the restaurant id, and maps each response through processResponseApi.
 */
package com.telvinor.android.repositories.menu.datasources

import com.google.gson.GsonBuilder
import com.telvinor.android.repositories.menu.CustomExclusionStrategy
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.MenuTypeAdapterFactory
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestHelper
import com.telvinor.android.repositories.service.api.ApiRequestManager
import retrofit2.Response
import rx.Observable

class MenuApiDataSource(
    private val requestHelper: ApiRequestHelper
) : DataSourceAbstract,
    IDataSource<MenuParameters, Menu> {

    override fun request(params: MenuParameters): Observable<RequestResponse<Menu>> {
        // A new Gson is built on every request; the exclusion strategy applies only when
        // deserializing.
        val gson = GsonBuilder()
            .addDeserializationExclusionStrategy(CustomExclusionStrategy())
            .registerTypeAdapterFactory(MenuTypeAdapterFactory())
            .create()

        return requestHelper.getRestaurantDataRequest(gson)
            .create(ApiRequestManager::class.java)
            .getMenuAndTopSellers(params.restaurantId)
            .map { this.processResponseApi(it) }
    }

    private fun processResponseApi(response: Response<Menu>): RequestResponse<Menu> {
        val code: Int = response.code()
        // A 2xx code carries the body and no error body; any other code carries a null body and
        // the error body instead.
        return if (response.isSuccessful) {
            RequestResponse(code, response.body())
        } else {
            RequestResponse(code, null, response.errorBody())
        }
    }
}
