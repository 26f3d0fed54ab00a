/*
 * Exposes two LiveData streams of Result2 for a consumer profile: a load and an update. Each
 * stream emits Loading first, then maps the repository's app.result.Result into Error or Success.
 * The load stream is built in init, and the liveData block runs once an observer becomes active.
 * Updates run each time a ConsumerUpdateRequest is set on _updateUserRequest.
 */
package accountinfo.viewmodel

import account.Result2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.account.UpdateUserSyncUseCase
import app.consumer.Consumer
import app.consumer.ConsumerUpdateRequest
import app.consumer.repository.ConsumerRepository

class AccountInfoViewModel constructor(
    private val consumerRepository: ConsumerRepository,
    private val updateUserSyncUseCase: UpdateUserSyncUseCase
) : ViewModel() {

    var userLiveData: LiveData<Result2<Consumer>>

    init {
        userLiveData = getUserFromEndpoint()
    }

    /**
     * Each call returns a new LiveData that queries the repository again. Observers of the current
     * userLiveData see nothing from a new call unless userLiveData is reassigned and they observe
     * it again.
     */
    fun getUserFromEndpoint(): LiveData<Result2<Consumer>> = liveData {
        emit(Result2.Loading)
        val loadedUser = consumerRepository.getConsumer()
        emit(
            when (loadedUser) {
                is app.result.Result.Error ->
                    Result2.Error(loadedUser.value)
                is app.result.Result.Success ->
                    Result2.Success(loadedUser.value)
            }
        )
    }

    val _updateUserRequest = MutableLiveData<ConsumerUpdateRequest>()

    /**
     * switchMap builds a fresh inner stream for every request value and stops forwarding the
     * previous one. When two requests overlap, only the newest one's Loading and result reach
     * updateUser observers.
     */
    val updateUser = _updateUserRequest.switchMap { updateUserRequestBody ->
        liveData {
            emit(Result2.Loading)
            val result = updateUserSyncUseCase.execute(updateUserRequestBody)
            emit(
                when (result) {
                    is app.result.Result.Error -> Result2.Error(result.value)
                    is app.result.Result.Success -> Result2.Success(result.value)
                }
            )
        }
    }
}
