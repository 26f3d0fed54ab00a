/*
 * Fetches account and allowance data from two network services on the IO context and maps each
 * response to a domain object. Both calls turn any thrown Throwable into an error Result rather
 * than letting it escape, so callers branch on success or error instead of catching.
 */
package app.lanralia.repository

import config.toCountryCodeString
import app.lanralia.domain.LanraLiaAccountDomain
import app.lanralia.domain.LanraLiaAllowanceDomain
import app.lanralia.mapper.map
import app.result.Result
import app.result.asError
import app.result.asSuccess
import com.renvalio.lanralia.api.network.LanraLiaAccountService
import com.renvalio.lanralia.api.network.LanraLiaAllowanceService
import config.AddressFormatProvider
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class LanraLiaRepository(
    private val dispatchers: CoroutineContexts,
    private val countryCode: CountryCode,
    private val lanraLiaAccountService: LanraLiaAccountService,
    private val lanraLiaAllowanceService: LanraLiaAllowanceService
) {
    suspend fun getLanraLiaAccount(): Result<Throwable, LanraLiaAccountDomain> =
        withContext(dispatchers.ioContext) {
            try {
                // The account lookup is keyed by the configured country code's string form,
                // lowercased before the call.
                lanraLiaAccountService.getLanraLiaAccount(countryCode.toCountryCodeString().lowercase()).map().asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }
        }

    suspend fun getLanraLiaBalance(): Result<Throwable, LanraLiaAllowanceDomain> =
        withContext(dispatchers.ioContext) {
            try {
                // Unlike the account call, the allowance request takes no country argument.
                lanraLiaAllowanceService.getBudgetAllowance().map().asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }
        }
}
