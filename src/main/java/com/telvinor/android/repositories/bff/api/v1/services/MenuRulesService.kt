package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface MenuRulesService : BaseService {

    @GET("restaurant/menu_rules")
    suspend fun getMenuRules(
        @HeaderMap headers: Map<String, String>,
        @Query("restaurantId") restaurantId: String
    ): MenuRulesDataModel
}
