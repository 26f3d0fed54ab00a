package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetReorderData @Inject constructor(
    private val reorderDataRepository: ReorderDataRepository
) : CompletableUseCase<ReorderData>() {

    override suspend fun execute(params: ReorderData): CompletableResult {
        reorderDataRepository.set(params)
        return CompletableResult.Completed
    }
}
