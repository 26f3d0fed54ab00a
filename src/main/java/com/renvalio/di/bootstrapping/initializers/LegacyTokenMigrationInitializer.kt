/*
 * Hands the token migration to a coroutine in the application scope on the io dispatcher, so
 * initialize returns before the migration finishes. Code that reads tokens right after startup may
 * therefore run first.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tokenmigration.LegacyTakeawayTokenMigrationUseCase

class LegacyTokenMigrationInitializer(
    private val legacyTakeawayTokenMigrationUseCase: LegacyTakeawayTokenMigrationUseCase,
    @param:ApplicationCoroutineScope private val scope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers
) : Initializer {

    override val name = "LegacyTokenMigrationInitializer"

    override fun initialize() {
        // The job lives as long as the application scope, not this initializer.
        scope.launch(coroutineDispatchers.io) {
            legacyTakeawayTokenMigrationUseCase.migrate()
        }
    }
}
