/*
 * Launches the search-location migration in the application-scoped coroutine on the io dispatcher
 * and returns immediately. The migration is neither awaited nor cancelled here.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import searchlocation.LegacyTakeawaySearchLocationUseCase

class LegacyTakeawaySearchLocationMigrationInitializer(
    private val useCase: LegacyTakeawaySearchLocationUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    @param:ApplicationCoroutineScope private val scope: CoroutineScope
) : Initializer {

    override val name = "LegacyTakeawaySearchLocationMigrationInitializer"

    override fun initialize() {
        // The io dispatcher keeps the migration off the thread that calls initialize.
        scope.launch(coroutineDispatchers.io) {
            useCase.migrate()
        }
    }
}
