/*
 * Calls start on the injected InstabugManager, synchronously, when initialize runs.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import instabug.InstabugManager

class InstabugInitializer(
  private val instabugManager: InstabugManager,
) : Initializer {
  override val name = "InstabugInitializer"
  override fun initialize() {
    instabugManager.start()
  }
}
