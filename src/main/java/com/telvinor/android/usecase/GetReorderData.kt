package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetReorderData @Inject constructor(
    private val reorderDataRepository: ReorderDataRepository
) : NoParamsResultUseCase<ReorderData>() {

    override suspend fun execute(): Result<ReorderData> {
        val reorderData = reorderDataRepository.get()
        return if (reorderData == null) {
            Result.Error("No reorder data.")
        } else {
            Result.Success(reorderData)
        }
    }
}
