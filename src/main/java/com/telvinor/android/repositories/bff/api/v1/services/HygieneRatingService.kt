package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface HygieneRatingService : BaseService {

    @GET("restaurant/hygiene_rating")
    suspend fun getHygieneRating(
        @HeaderMap headers: Map<String, String>,
        @Query("smileyRatingId") smileyRatingId: String
    ): HygieneRatingDataModel
}
