package com.telvinor.android.repositories.hygienerating.datasource

import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.hygienerating.HygieneRatingRequestParameters
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import javax.inject.Inject

class HygieneRatingRemoteDataSource @Inject constructor(private val service: HygieneRatingService) : ApiRequest {

    suspend fun request(params: HygieneRatingRequestParameters): Resource<HygieneRatingDataModel> =
        requestResource {
            service.getHygieneRating(
                headers = mapOf(
                    "X-Country-Code" to params.countryIso,
                    "Accept-Language" to params.languageIso
                ),
                smileyRatingId = params.smileyRatingId
            )
        }
}
