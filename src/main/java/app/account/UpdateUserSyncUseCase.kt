/*
 * Updates the consumer through the repository on the IO context. An error is passed straight
 * through. On success the auth state is refreshed before the updated consumer is returned.
 */
package app.account

import auth.AuthStateProvider
import app.consumer.error.ConsumerError
import app.consumer.ConsumerUpdate
import app.consumer.ConsumerUpdateRequest
import app.consumer.repository.ConsumerRepository
import app.result.Result
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class UpdateUserSyncUseCase(
    private val consumerRepository: ConsumerRepository,
    private val authStateProvider: AuthStateProvider,
    private val coroutineContexts: CoroutineContexts,
) {

    suspend fun execute(
        consumer: ConsumerUpdateRequest,
    ): Result<ConsumerError, ConsumerUpdate> = withContext(coroutineContexts.ioContext) {
        // Each branch builds a new Result with the same value, so the repository's error or update
        // reaches the caller unchanged.
        when (val result = consumerRepository.updateConsumer(consumer)) {
            is Result.Error -> Result.Error(result.value)
            is Result.Success -> {
                // The signed-in state is read again, so callers see the updated user data as soon
                // as a success is returned.
                authStateProvider.refreshAuthState()
                Result.Success(result.value)
            }
        }
    }
}
