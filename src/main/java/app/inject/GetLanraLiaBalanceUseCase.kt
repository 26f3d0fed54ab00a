/*
 * Fetches the balance on the IO context from the repository and turns the allowance domain value
 * into a LanraLiaBalance, which LanraLiaBalanceStatusUseCase then reads to pick a status.
 */
package app.inject

import app.lanralia.balance.LanraLiaBalance
import app.lanralia.repository.LanraLiaRepository
import app.result.Result as Result2
import app.result.map
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class GetLanraLiaBalanceUseCase(
    private val dispatchers: CoroutineContexts,
    private val lanraLiaRepository: LanraLiaRepository,
) {
    suspend fun fetchBalance(): Result2<Throwable, LanraLiaBalance> =
        withContext(dispatchers.ioContext) {
            lanraLiaRepository.getLanraLiaBalance().map { lanraLiaAllowanceDomain ->
                if (lanraLiaAllowanceDomain.isAvailable()) {
                    LanraLiaBalance.Available(
                        balance = lanraLiaAllowanceDomain.amount(),
                    )
                } else {
                    LanraLiaBalance.Unavailable
                }
            }
        }
}
