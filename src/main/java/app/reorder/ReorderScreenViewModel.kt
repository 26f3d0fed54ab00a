/*
 * Exposes reorder UI actions as LiveData built when it is first observed. A valid reorder result
 * emits a loading action, then calls the use case and maps its success or error into a final
 * action. An invalid result emits a default failure at once.
 */
package app.reorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.reorder5.ReorderUiAction
import app.reorder6.ReorderUseCase
import app.result.Result
import network.retry.ErrorResultMapper
import orders.nav.ReorderResult
import javax.inject.Inject

class ReorderScreenViewModel @Inject constructor(
    private val params: ReorderResult,
    private val useCase: ReorderUseCase,
    private val mapper: ErrorResultMapper
) : ViewModel() {
    /**
     * LoadAction is emitted before the suspending use case call, so observers show loading while
     * it runs.
     */
    private suspend fun LiveDataScope<ReorderUiAction>.reorder(params: ReorderResult.Valid) {
        emit(ReorderUiAction.LoadAction)
        val reorderResponse = useCase((params))
        emit(
            when (reorderResponse) {
                is Result.Error -> mapper.mapError(reorderResponse.value, params)
                is Result.Success -> mapper.mapReorderResponse(reorderResponse.value, params)
            }
        )
    }

    val liveState: LiveData<ReorderUiAction> = liveData {
        when (params) {
            is ReorderResult.Valid -> reorder(params)
            is ReorderResult.Invalid -> emit(mapper.createDefaultFailure())
        }
    }
}
