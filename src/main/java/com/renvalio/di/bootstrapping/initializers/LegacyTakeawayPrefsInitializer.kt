/*
 * Runs the prefs migration synchronously on whichever thread calls initialize, passing the
 * application in.
 */
package com.renvalio.di.bootstrapping.initializers

import android.app.Application
import com.renvalio.di.bootstrapping.Initializer
import takeawayprefs.LegacyTakeawayPrefs

class LegacyTakeawayPrefsInitializer(
    private val application: Application
) : Initializer {

    override val name = "LegacyTakeawayPrefsInitializer"

    override fun initialize() {
        LegacyTakeawayPrefs.migrate(application)
    }
}
