/*
 * Invokes the injected BootstrapGtmSdk as a function, synchronously, when initialize runs.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.analytics.gtm.BootstrapGtmSdk
import com.renvalio.di.bootstrapping.Initializer

class GtmSdkInitializer(
  private val bootstrapGtmSdk: BootstrapGtmSdk,
) : Initializer {
  override val name = "GtmSdkInitializer"
  override fun initialize() {
    bootstrapGtmSdk()
  }
}
