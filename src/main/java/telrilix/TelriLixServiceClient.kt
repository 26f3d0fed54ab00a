/*
 * Fetches a client token on the IO context and maps a successful response body to a
 * DomainKongToken. Any failure yields null: a thrown exception or a successful body that maps to
 * null is reported to the crash logger, and non-successful responses return null without a report.
 */
package telrilix

import app.auth3.AuthProvider
import com.renvalio.authorization.api.kong.service.TelriLixService
import coroutines.CoroutineContexts
import app.crashlog.CrashLogger
import domain.DomainKongToken
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import app.tokenmapper.TelriLixDomainMapper
import retrofit2.Response

class TelriLixServiceClient(
    private val telriLixService: TelriLixService,
    private val telriLixRequestParams: AuthProvider,
    private val domainMapper: TelriLixDomainMapper,
    private val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts
) {
    suspend fun getClientToken(): DomainKongToken? {
        return withContext(coroutineContexts.ioContext) {
            try {
                // grant_type is read from the same form params and cast to String, so a missing
                // key makes the cast throw, and the catch below reports it.
                val accessTokenDeferred = telriLixService.getClientTokenAsync(telriLixRequestParams.authorizationHeader, telriLixRequestParams.getFormParams()["grant_type"] as String, telriLixRequestParams.getFormParams())

                val response: Response<ClientTokenResponse> = accessTokenDeferred.await()

                if (response.isSuccessful) {
                    domainMapper.map(response.body())?.let { domainTelriLix ->
                        return@withContext domainTelriLix
                    } ?: run {
                        crashLogger.recordException(IllegalStateException("Success response (200-300) but the API object returned is invalid."))
                    }
                }
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                crashLogger.recordException(e)
                null
            }
        }
    }
}
