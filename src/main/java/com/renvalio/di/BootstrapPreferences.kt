/*
 * A single call that saves an installation ID and returns nothing.
 */
package com.renvalio.di

interface BootstrapPreferences {
    fun saveInstallationId()
}
