package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.mapper.DineInDetailsMapper
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl
import com.telvinor.android.util.Result
import javax.inject.Inject

/** Keeps the dine-in details of their restaurant. */
class SetDineInOrderDetails @Inject constructor(
    private val repository: DineInOrderDetailsRepositoryImpl,
    private val mapper: DineInDetailsMapper
) : ResultUseCase<DineInDetails, Unit>() {

    override suspend fun execute(params: DineInDetails): Result<Unit> =
        Result.Success(repository.setDineInOrderDetails(mapper.mapToData(params)))
}
