package com.telvinor.android.data.payment.datasource

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.payment.model.IdealBanksDataError
import com.telvinor.android.data.payment.model.IdealBanksDataModel

interface IdealBanksRemoteDataSource {
    suspend fun fetch(language: String): TResult<IdealBanksDataModel, IdealBanksDataError>
}
