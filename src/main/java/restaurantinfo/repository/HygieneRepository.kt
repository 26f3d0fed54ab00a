/*
 * Fetches a restaurant's hygiene result on the IO context, sending the configured country code in
 * lowercase with the restaurant id. Any failure is recorded with the crash logger and collapsed to
 * RepositoryError.Ignored.
 */
package restaurantinfo.repository

import app.crashlog.CrashLogger
import com.renvalio.restaurantinfo.network.api.HygieneService
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import outcome.Attempt
import outcome.Outcome
import restaurant.model.HygieneResult
import java.util.Locale

class HygieneRepository(
    private val coroutineContexts: CoroutineContexts,
    private val crashLogger: CrashLogger,
    private val countryCode: CountryCode,
    private val hygieneService: HygieneService
) {
    suspend fun getHygieneResult(restaurantId: String): Outcome<RepositoryError.Ignored, HygieneResult> {
        return withContext(coroutineContexts.ioContext) {
            Attempt {
                val countryCodeParam = countryCode.name.lowercase(Locale.ROOT)
                hygieneService.getHygieneResult(countryCodeParam, restaurantId).await()
            }.toOutcome { error ->
                crashLogger.recordException(error)
                RepositoryError.Ignored
            }
        }
    }
}
