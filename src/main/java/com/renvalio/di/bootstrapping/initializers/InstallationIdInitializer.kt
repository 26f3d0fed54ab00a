/*
 * Saves an installation id through BootstrapPreferences when initialize runs, synchronously on the
 * calling thread.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.BootstrapPreferences
import com.renvalio.di.bootstrapping.Initializer

class InstallationIdInitializer(
  private val bootstrapPreferences: BootstrapPreferences,
) : Initializer {
  override val name = "InstallationIdInitializer"

  override fun initialize() {
    bootstrapPreferences.saveInstallationId()
  }
}
