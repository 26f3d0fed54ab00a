package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class ClearReorderData @Inject constructor(
    private val reorderDataRepository: ReorderDataRepository
) : NoParamsCompletableUseCase() {

    override suspend fun execute(): CompletableResult {
        reorderDataRepository.clear()
        return CompletableResult.Completed
    }
}
