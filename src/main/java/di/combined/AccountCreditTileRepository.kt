/*
 * Produces the account credit tile content as a cold flow. A zero-balance placeholder is emitted
 * first; then, for a signed-in user only, a second value carries either the fetched balance or an
 * error state. Failures go to a pluggable logger, which by default writes the outcome under the
 * class tag.
 */
package di.combined

import app.credit.CreditBalance
import app.credit.TileContentDescription
import app.crashlog.DebugLogger
import app.network.result.ApiOutcome
import app.network.result.RewardsRepository
import app.promo.LoadState
import app.result.Result as Result2
import auth.AuthStateProvider
import config.AppConfiguration
import home.tiles.TileKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [AccountCreditTileRepository] is the data source for an Account Credit [TileDescription].
 */
class AccountCreditTileRepository(
    private val configuration: AppConfiguration,
    private val rewardsRepository: RewardsRepository,
    private val authStateProvider: AuthStateProvider,
    private val logError: (ApiOutcome) -> Unit = { DebugLogger.logError(TAG, it.toString()) },
) {
    // Each collection runs the fetch again, and a signed-out collector receives only the single
    // zero-balance value.
    fun observeAccountCredit(): Flow<TileContentDescription> = flow {
        var accountCredit = TileContentDescription(
            id = TileKind.AccountCredit.id,
            state = LoadState.Success,
            deeplink = accountCreditUrl(configuration),
            position = TileKind.AccountCredit.position,
            data = CreditBalance.AccountCredit(balance = 0.0),
        )
        // Emitted before the fetch, so collectors get content without waiting on the network.
        emit(accountCredit)

        // The balance can only be fetched for a signed-in user.
        if (!authStateProvider.isLoggedIn()) return@flow

        val accountBalance = rewardsRepository.getAccountBalance()

        accountCredit = when (accountBalance) {
            is Result2.Error -> {
                logError(accountBalance.value)
                // Keeps the placeholder's zero balance but marks the tile as failed.
                accountCredit.copy(state = LoadState.Error)
            }

            is Result2.Success -> {
                accountCredit.copy(
                    state = LoadState.Success,
                    data = CreditBalance.AccountCredit(
                        balance = accountBalance.value,
                    ),
                )
            }
        }
        emit(accountCredit)
    }

    companion object {

        private const val TAG = "AccountCreditTileRepository"
    }
}
