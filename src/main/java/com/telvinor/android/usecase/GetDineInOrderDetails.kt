package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.mapper.DineInDetailsMapper
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl
import com.telvinor.android.util.Result
import javax.inject.Inject

/** The dine-in details kept for a restaurant (by its id); an error when none are kept. */
class GetDineInOrderDetails @Inject constructor(
    private val repository: DineInOrderDetailsRepositoryImpl,
    private val mapper: DineInDetailsMapper
) : ResultUseCase<String, DineInDetails>() {

    override suspend fun execute(params: String): Result<DineInDetails> =
        repository.getDineInOrderDetails(params)?.let { Result.Success(mapper.mapToDomain(it)) }
            ?: Result.Error("No dine-in details for restaurant $params")
}
