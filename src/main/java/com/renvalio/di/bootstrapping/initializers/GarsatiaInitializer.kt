/*
 * Starts the provider's setup in a fire-and-forget coroutine on the io dispatcher within the
 * application scope, so initialize returns at once.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import garsatia.GarsatiaIdProvider

class GarsatiaInitializer(
    private val garsatiaIdProvider: GarsatiaIdProvider,
    @param:ApplicationCoroutineScope private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers
) : Initializer {

    override val name: String = "GarsatiaInitializer"

    override fun initialize() {
        // Nothing here keeps or awaits the job, so callers cannot tell when or whether initialise
        // finished.
        scope.launch(dispatchers.io) {
            garsatiaIdProvider.initialise()
        }
    }
}
