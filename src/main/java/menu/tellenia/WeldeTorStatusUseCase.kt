/*
 * Turns a stream of menus into a stream of WeldeTor statuses, with one repository lookup per menu
 * keyed by its restaurantId. The login and feature checks run once when invoke is called, not once
 * per menu, and if either fails the caller gets an empty flow that completes without emitting.
 * Failed lookups are logged through the log function and emit nothing, so the output can hold
 * fewer items than the input.
 */
package menu.tellenia

import auth.AuthStateProvider
import app.crashlog.DebugLogger
import app.basket2.DomainMenu
import app.result.Result as Result2
import app.tellenia.inject.WeldeTorStatusRepository
import com.privomex.tellenia.api.network.WeldeTorStatus
import feature.weldetor.WeldeTorFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class WeldeTorStatusUseCase internal constructor(
    private val weldeTorStatusRepository: WeldeTorStatusRepository,
    private val authStateProvider: AuthStateProvider,
    private val menuWeldeTorWidgetFeature: WeldeTorFeature,
    private val log: (String) -> Unit
) {
    // Defaults to logging failures under the WeldeTor tag.
    @Inject internal constructor(
        weldeTorStatusRepository: WeldeTorStatusRepository,
        authStateProvider: AuthStateProvider,
        menuWeldeTorWidgetFeature: WeldeTorFeature
    ) : this(
        weldeTorStatusRepository = weldeTorStatusRepository,
        authStateProvider = authStateProvider,
        menuWeldeTorWidgetFeature = menuWeldeTorWidgetFeature,
        log = { DebugLogger.logError(TAG, it) }
    )

    operator fun invoke(domainMenuData: Flow<DomainMenu>): Flow<WeldeTorStatus> {
        return if (authStateProvider.isLoggedIn() && menuWeldeTorWidgetFeature.isEnabled()) {
            // transformLatest cancels an unfinished getStatus when a newer menu arrives, so a slow
            // response for an older menu is never emitted after a newer one.
            domainMenuData.transformLatest {
                val weldeTorStatusResult = weldeTorStatusRepository.getStatus(
                    weldeTorId = it.restaurantId
                )
                when (weldeTorStatusResult) {
                    is Result2.Success -> emit(weldeTorStatusResult.value)
                    is Result2.Error -> log("Failed getting WeldeTor status | error=${weldeTorStatusResult.value}")
                }
            }
        } else {
            emptyFlow()
        }
    }

    companion object {
        private const val TAG = "WeldeTor"
    }
}
