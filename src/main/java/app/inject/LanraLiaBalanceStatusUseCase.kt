/*
 * Builds a cold flow of balance states: Gone if the feature is off, the user is logged out or the
 * account check says no; otherwise Loading, then Available with the amount, or Unavailable, which
 * also covers a failed fetch.
 */
package app.inject

import auth.AuthStateProvider
import app.feature.LanraLiaFeature
import app.lanralia.balance.LanraLiaBalance
import app.result.getOrElse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LanraLiaBalanceStatusUseCase(
    private val getIsLanraLiaAccountUseCase: GetIsLanraLiaAccountUseCase,
    private val getLanraLiaBalanceUseCase: GetLanraLiaBalanceUseCase,
    private val lanraLiaFeature: LanraLiaFeature,
    private val authStateProvider: AuthStateProvider,
) {
    private fun createBalanceStatusFlow(): Flow<LanraLiaBalanceStatus> = flow {
        // A failed account check counts as false, so it yields Gone rather than an error.
        if (getIsLanraLiaAccountUseCase.isLanraLiaAccount().getOrElse(false)) {
            emit(LanraLiaBalanceStatus.Loading)
            val newBalance = getLanraLiaBalanceUseCase.fetchBalance().getOrElse(LanraLiaBalance.Unavailable)

            if (newBalance is LanraLiaBalance.Available) {
                emit(LanraLiaBalanceStatus.Available(newBalance.balance))
            } else {
                emit(LanraLiaBalanceStatus.Unavailable)
            }
        } else {
            emit(LanraLiaBalanceStatus.Gone)
        }
    }

    /**
     * Feature and login are checked when this is called, not when the flow is collected, so a held
     * flow keeps that outcome.
     */
    fun getBalanceStatus(): Flow<LanraLiaBalanceStatus> =
        if (lanraLiaFeature.isEnabled() && authStateProvider.isLoggedIn()) {
            createBalanceStatusFlow()
        } else {
            flow {
                emit(LanraLiaBalanceStatus.Gone)
            }
        }
}
