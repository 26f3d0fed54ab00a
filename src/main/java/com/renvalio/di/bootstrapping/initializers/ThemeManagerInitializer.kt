/*
 * Bootstrapping step whose initialize synchronously calls the theme manager's initialise on the
 * caller's thread.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import theme.ThemeManager

class ThemeManagerInitializer(
    private val themeManager: ThemeManager,
) : Initializer {

    override val name: String = "ThemeManagerInitializer"

    override fun initialize() {
        themeManager.initialise()
    }
}
