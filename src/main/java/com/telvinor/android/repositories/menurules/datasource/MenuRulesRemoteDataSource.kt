package com.telvinor.android.repositories.menurules.datasource

import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import javax.inject.Inject

class MenuRulesRemoteDataSource @Inject constructor(private val service: MenuRulesService) : ApiRequest {

    suspend fun request(params: MenuRulesRequestParameters): Resource<MenuRulesDataModel> =
        requestResource {
            service.getMenuRules(
                headers = mapOf("X-Country-Code" to params.countryIsoCode),
                restaurantId = params.restaurantId
            )
        }
}
