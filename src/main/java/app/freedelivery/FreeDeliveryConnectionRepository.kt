/*
 * Checks, on the IO dispatcher, whether a partner ID has an active connection for the configured
 * country. One service call fetches all connections, and any thrown failure is captured and
 * converted with toApiError. Success means some entry matches the ID case-insensitively and is
 * active; otherwise the caller gets UnknownOrNotActivePartner.
 */
package app.freedelivery

import app.result.Result
import app.result.asError
import app.result.asSuccess
import app.text.toLowerCaseName
import com.privomex.freedelivery.api.networking.FreeDeliveryConnectionResponse
import com.privomex.freedelivery.api.networking.FreeDeliveryConnectionService
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import app.freedelivery.ext.isActive

class FreeDeliveryConnectionRepository(
    private val service: FreeDeliveryConnectionService,
    private val dispatchers: CoroutineContexts,
    private val countryCode: CountryCode,
) {
    suspend fun isFreeDeliveryEnabled(id: String): Result<ApiError, Unit> =
        withContext(dispatchers.ioContext) {
            val connectionStatus: Result<Throwable, FreeDeliveryConnectionResponse> =
                try {
                    // The country code is sent lowercased; any throwable from the call, including
                    // network or HTTP failures, is caught below instead of propagating.
                    asSuccess(service.getConnections(countryCode.toLowerCaseName()))
                } catch (e: Throwable) {
                    asError(e)
                }
            when (connectionStatus) {
                is Result.Success -> {
                    // Checking if a connection with the given partner ID exists and it is marked as active.
                    connectionStatus.value.connections.any { partner ->
                        partner.partnerId.equals(id, ignoreCase = true) && partner.isActive()
                    }.let { integrationEnabled ->
                        if (integrationEnabled) {
                            asSuccess(Unit)
                        } else {
                            // An empty connection list or a match that is only inactive also lands
                            // here, e.g. "ABC" matching "abc" but inactive.
                            asError(ApiError.UnknownOrNotActivePartner)
                        }
                    }
                }
                is Result.Error -> asError(connectionStatus.value.toApiError())
            }
        }
}
