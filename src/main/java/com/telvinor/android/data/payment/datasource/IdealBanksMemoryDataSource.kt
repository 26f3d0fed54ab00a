package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

/** The iDEAL banks last loaded, in memory. */
class IdealBanksMemoryDataSource @Inject constructor() : ValueMemoryDataSource<IdealBanksDataModel>()
