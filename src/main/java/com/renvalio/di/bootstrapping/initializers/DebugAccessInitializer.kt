/*
 * Calls enable on the injected DebugAccess when initialize runs, synchronously on the calling
 * thread.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import debug.DebugAccess

class DebugAccessInitializer(
  private val debugAccess: DebugAccess,
) : Initializer {
  override val name = "DebugAccessInitializer"
  override fun initialize() {
    debugAccess.enable()
  }
}
