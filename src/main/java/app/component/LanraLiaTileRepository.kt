/*
 * Builds the sequence of tile states for the LanraLia home tile from the login check and the
 * balance use case. Collection first checks login, then emits a loading state, then waits on the
 * balance flow for an available amount before emitting success or error.
 */
package app.component

import auth.AuthStateProvider
import app.credit.CreditBalance
import app.credit.TileContentDescription
import app.inject.LanraLiaBalanceStatus
import app.inject.LanraLiaBalanceStatusUseCase
import app.promo.LoadState
import home.tiles.TileKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * Builds the LanraLia home tile, emitting at most one loading state and then one terminal state per
 * collection.
 */
class LanraLiaTileRepository(
    private val lanraLiaBalanceStatusUseCase: LanraLiaBalanceStatusUseCase,
    private val authStateProvider: AuthStateProvider,
) {

    fun observeTile(): Flow<TileContentDescription> = flow {
        // Every emitted state is a copy of this template, so id, position and the empty deeplink
        // stay fixed and only state and data vary.
        val tileDescription =
            TileContentDescription(
                id = TileKind.LanraLia.id,
                state = LoadState.Loading,
                deeplink = "",
                position = TileKind.LanraLia.position,
                data = CreditBalance.LanraLia(0.0)
            )
        // A logged-out user gets only RequiresLogin, and the balance use case is never queried.
        if(!authStateProvider.isLoggedIn()) {
            emit(tileDescription.copy(state = LoadState.RequiresLogin))
            return@flow
        }
        emit(tileDescription)

        // This suspends until the first Available status arrives and skips any other statuses;
        // firstOrNull yields null if the flow completes without one.
        val lanraLia = lanraLiaBalanceStatusUseCase.getBalanceStatus()
            .filterIsInstance<LanraLiaBalanceStatus.Available>()
            .firstOrNull()

        if (lanraLia != null) {
            emit(tileDescription.copy(
                state = LoadState.Success,
                data = CreditBalance.LanraLia(lanraLia.amount)
            ))
        }
        else {
            // Reached when the balance flow ends with no Available status, so the tile keeps its
            // zero placeholder balance.
            emit(tileDescription.copy(state = LoadState.Error))
        }
    }

}
