/*
 * Starts the injected Braze instance when its initializer runs in bootstrap.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import kx.Braze

class BrazeInitializer(
    private val braze: Braze,
) : Initializer {

    override val name: String = "BrazeInitializer"

    override fun initialize() {
        // Starting Braze is the only work this initializer does.
        braze.start()
    }
}
