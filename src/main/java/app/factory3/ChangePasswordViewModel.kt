/*
 * Runs a password change for each ChangePasswordRequest posted to requests and exposes its
 * progress as a Resource: Loading first, then Success or Error mapped from the repository's
 * result.
 */
package app.factory3

import account.Result2 as Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.consumer.repository.ConsumerRepository
import app.consumer.ChangePasswordRequest
import app.result.Result as Result2

class ChangePasswordViewModel(
    private val consumerRepository: ConsumerRepository
) : ViewModel() {

    val requests = MutableLiveData<ChangePasswordRequest>()

    /**
     * switchMap starts a new liveData block for each request, so result reflects only the latest
     * one; the block runs only while result is observed.
     */
    val result: LiveData<Resource<Unit>> = requests.switchMap { details ->
        liveData {
            emit(Resource.Loading)
            val result = consumerRepository.changePassword(
                details.oldPassword,
                details.newPassword,
                details.newPassword
            )
            emit(
                when (result) {
                    is Result2.Success -> Resource.Success(result.value) // Unit
                    is Result2.Error -> Resource.Error(result.value)
                }
            )
        }
    }
}
