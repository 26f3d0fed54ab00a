/*
 * Runs ID verification service calls on the IO context and turns any thrown exception into an
 * error through the injected mapper. initDocumentsResults polls for document results, waiting
 * before each call, and stops at the first success or when the attempts run out.
 * mobileSdkAccessToken fetches a token once and treats a null or blank token as an empty response.
 */
package age.verification2

import com.privomex.age.verification.datasource.IdVerificationService
import com.privomex.age.verification.repository.DocumentResultResponse
import coroutines.CoroutineContexts
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.mapError

class AgeVerificationRepository(
    private val idVerificationService: IdVerificationService,
    private val ageVerificationErrorMapper: RestaurantInfoErrorMapper,
    private val coroutineContexts: CoroutineContexts,
) {
    /**
     * Each call is preceded by a wait of delay ms, so with the defaults the first call comes after
     * 6 s and ten failures take at least 60 s. The do-while runs the body at least once, so
     * attempts of zero or less still make one call.
     */
    suspend fun initDocumentsResults(
        resultId: String,
        attempts: Int = 10,
        delay: Long = 6000L,
    ): Result2<RestaurantInfoError, DocumentResultResponse> =
        withContext(coroutineContexts.ioContext) {
            var attempt = 0
            var result: Result2<RestaurantInfoError, DocumentResultResponse>

            // Polls until a successful result; after the last failed attempt its error is returned
            do {
                // Cancellation ends polling here with UnknownError before the next wait.
                if (!isActive) return@withContext Result2.Error(RestaurantInfoError.UnknownError)
                delay(delay)

                result = (try {
                    idVerificationService.getDocumentResults(resultId).asSuccess()
                } catch (e: Throwable) {
                    // Every Throwable the call throws becomes an error value, so the loop keeps
                    // retrying instead of failing.
                    e.asError()
                }).mapError(ageVerificationErrorMapper::toError)

                if (result is Result2.Success) return@withContext result
                attempt++
            } while (attempt < attempts)

            result
        }

    suspend fun mobileSdkAccessToken(): Result2<RestaurantInfoError, MobileSdkAccessToken> =
        withContext(coroutineContexts.ioContext) {
            (try {
                idVerificationService.mobileSdkAccessToken().asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }).mapError(ageVerificationErrorMapper::toError).let { result ->
                when (result) {
                    is Result2.Success -> {
                        val response = result.value
                        val accessToken = response.accessToken
                        // A null token makes hasToken false, so both null and blank tokens give
                        // EmptyResponseError and orEmpty below never produces an empty token.
                        val hasToken = accessToken?.isNullOrBlank()?.not() ?: false
                        if (hasToken) Result2.Success(MobileSdkAccessToken(accessToken.orEmpty())) else Result2.Error(
                            RestaurantInfoError.EmptyResponseError
                        )
                    }

                    is Result2.Error -> Result2.Error(result.value)
                }
            }
        }
}
