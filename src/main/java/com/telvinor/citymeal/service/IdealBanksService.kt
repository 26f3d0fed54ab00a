package com.telvinor.citymeal.service

import com.telvinor.android.repositories.cleanup.model.requestresult.BanksResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The legacy web service's iDEAL banks call: var0 the request token, var1 the call's name, then its parameters. */
interface IdealBanksService {
    @FormUrlEncoded
    @POST(".")
    suspend fun getIdealBanks(
        @Field("var0") token: String,
        @Field("var1") method: String,
        @Field("var2") restaurantId: String,
        @Field("var3") language: String
    ): BanksResult
}
