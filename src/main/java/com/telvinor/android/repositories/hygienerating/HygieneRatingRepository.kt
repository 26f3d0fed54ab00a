package com.telvinor.android.repositories.hygienerating

import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import javax.inject.Inject

class HygieneRatingRepository @Inject constructor(
    private val remoteDataSource: HygieneRatingRemoteDataSource
) : BffBaseRepository<HygieneRatingRequestParameters, HygieneRatingDataModel> {

    override suspend fun fetch(requestData: HygieneRatingRequestParameters): Resource<HygieneRatingDataModel> =
        remoteDataSource.request(requestData)
}
