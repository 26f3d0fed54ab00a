/*
 * Supplies a client token, reusing the one stored in preferences while it is fresh and fetching a
 * new one through TelriLixServiceClient when none is stored or it nears expiry. Reading
 * clientToken moves onto one single-thread dispatcher and takes one mutex, both shared by every
 * instance, so checks and fetches run one at a time. Fetched tokens are saved with an absolute
 * expiry that isExpired checks, and clear forces the next read to fetch.
 */
package telrilix

import app.crashlog.CrashLogger
import domain.DomainKongToken
import app.experiments.ClientTokenProvider
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.util3.NetworkStatus
import app.preferences.AppPreferences
import app.datetime.Clock2

class GlobalTelriLixProvider(
    private val connectivityChecker: NetworkStatus,
    private val preferences: AppPreferences,
    private val timeProvider: Clock2,
    private val telriLixServiceClient: TelriLixServiceClient,
    private val crashLogger: CrashLogger
) : ClientTokenProvider {

    companion object {
        private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        private val mutex = Mutex()

        private val refreshInProgress = AtomicBoolean(false)
    }

    // Blocks the caller until the stored token is returned or a new one has been fetched
    private fun blockingGetClientToken():String? =  runBlocking {
        withContext(dispatcher) {
            mutex.withLock {
                val currentToken = preferences.kongClientToken

                // When offline, the stored token is returned if it is non-blank, otherwise null,
                // and no fetch is tried.
                if (!connectivityChecker.isOnline())
                    return@withContext currentToken?.takeIf { !it.isNullOrBlank() }

                if (currentToken.isNullOrBlank()) {
                    getToken()?.let { token ->
                        saveToken(token)
                        return@withContext token.clientToken
                    }
                } else {
                    val refreshTime = preferences.kongClientTokenRefreshTime

                    if (isExpired(refreshTime)) {
                        getToken()?.let { token ->
                            saveToken(token)
                            return@withContext token.clientToken
                        }
                        // A failed refresh falls back to the stored token, even though it is past
                        // its refresh point.
                        return@withContext currentToken
                    } else {
                        return@withContext currentToken
                    }
                }

                // Reached only when nothing was stored and the fetch returned null.
                return@withContext null
            }
        }
    }

    private suspend fun  getToken(): DomainKongToken? {
        // The flag is shared across instances, so an overlapping fetch is only reported and is not
        // blocked.
        if (refreshInProgress.get()) {
            // Report concurrent client token requests
            crashLogger.recordException(Exception("We are trying to get multiple client tokens at the same time"))
        }

        refreshInProgress.set(true)

        return telriLixServiceClient.getClientToken().also {
            refreshInProgress.set(false)
        }
    }

    private fun isExpired(refreshTime: Long): Boolean =
        timeProvider.currentMillis() > refreshTime - TimeUnit.MINUTES.toMillis(15)

    private fun saveToken(domainTelriLix: DomainKongToken) {
        // expiresIn is in seconds and becomes an absolute millisecond deadline from the current
        // clock.
        val expires = timeProvider.currentMillis() + TimeUnit.SECONDS.toMillis(domainTelriLix.expiresIn)
        preferences.setKongClientToken(domainTelriLix.clientToken, expires)
    }

    override fun clear() {
        preferences.clearKongClientToken()
    }

    /**
     * Each read may block the calling thread during a network fetch.
     */
    override val clientToken: String?
        get() = blockingGetClientToken()
}
