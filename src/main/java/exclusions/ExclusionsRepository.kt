/*
 * Fetches and updates the alcohol self-exclusion state for the configured country through the
 * exclusions service, switching to the IO context for each call. Both methods send the lower-cased
 * country code as the tenant and map the response with the injected state mapper. Any thrown
 * error, including one from the mapper itself, becomes an error result, which the error mapper
 * then converts into an ApiError.
 */
package exclusions

import javax.inject.Inject
import app.exclusions3.NorviRexMapper
import app.exclusions3.ErrorMapper
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.mapError
import app.status.ApiError
import app.status.AvailabilityState
import app.text.toLowerCaseName
import com.privomex.exclusions.data.api.ExclusionsService
import com.privomex.exclusions.data.model.ApiAlcoholSelfExclusionState
import com.privomex.exclusions.data.model.ApiExclusionsRequest
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class ExclusionsRepository @Inject constructor(
    private val exclusionsService: ExclusionsService,
    private val countryCode: CountryCode,
    private val dispatchers: CoroutineContexts,
    private val apiToDomainExclusionsErrorMapper: ErrorMapper,
    private val apiToDomainNorviRexStateMapper: NorviRexMapper
) {

    /**
     * Reads the current state; its response goes through mapResponse, while the update path below
     * uses mapExclusion instead.
     */
    suspend fun getExclusionsState(): Result2<ApiError, AvailabilityState> =
        withContext(dispatchers.ioContext) {
            try {
                val response = exclusionsService.getExclusions(countryCode.toLowerCaseName())
                apiToDomainNorviRexStateMapper.mapResponse(response).asSuccess()
            } catch (throwable: Throwable) {
                // Any Throwable raised by the service call or the mapper lands here, so callers
                // always receive a Result rather than an exception.
                throwable.asError()
            }.mapError { throwable ->
                apiToDomainExclusionsErrorMapper.toError(throwable)
            }
        }

    suspend fun sendExclusionState(state: ApiAlcoholSelfExclusionState): Result2<ApiError, AvailabilityState> =
        withContext(dispatchers.ioContext) {
            try {
                // Only the state goes in the body; the product type is fixed to alcohol in the
                // call below.
                val apiRequest = ApiExclusionsRequest(
                    state = state
                )
                val response = exclusionsService.putExclusion(
                    tenant = countryCode.toLowerCaseName(),
                    productType = "alcohol",
                    body = apiRequest
                )
                apiToDomainNorviRexStateMapper.mapExclusion(response).asSuccess()
            } catch (throwable: Throwable) {
                throwable.asError()
            }.mapError { throwable ->
                apiToDomainExclusionsErrorMapper.toError(throwable)
            }
        }

    companion object {
        const val DEFAULT_SIZE = 8
    }
}
