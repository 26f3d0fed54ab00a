/*
 * Saves a dine-in order number through the repository and maps the returned Long to a Result. A
 * value of -1 becomes an Error, and any other value becomes a Success carrying it. javaExecute
 * runs the same suspend logic while blocking the calling thread.
 */
package com.telvinor.android.core.dinein

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class SaveDineInOrder @Inject constructor(
    private val dineInOrderRepository:DineInOrderRepository
) : ResultUseCase<SaveDineInOrder.Parameters, Long>() {

    override suspend fun execute(params: Parameters): Result<Long> {
        val result = dineInOrderRepository.saveDineInOrder(params.orderNumber)
        // Only -1L counts as failure, so a return of 0 or 42 passes through as Success(0) or
        // Success(42).
        return if(result != -1L) {
            Result.Success(result)
        }
        else {
            Result.Error("Couldn't add data")
        }
    }

    // Blocking variant for Java callers
    @Throws(InterruptedException::class)
    fun javaExecute(params: Parameters): Result<Long> = runBlocking {
        // The caller's thread stays blocked until execute finishes on a Default dispatcher thread.
        withContext(Dispatchers.Default) {
            execute(params)
        }
    }

    data class Parameters(
        val orderNumber: String
    )
}
