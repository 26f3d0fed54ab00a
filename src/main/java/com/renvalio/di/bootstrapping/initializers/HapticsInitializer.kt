/*
 * Reads the haptics feature flag off the main thread at startup and stores the result in the
 * shared HapticsState.default.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import com.renvalio.experiment.fullstack.HapticsFeature
import dispatchers.CoroutineDispatchers
import haptics.HapticsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HapticsInitializer(
  private val dispatchers: CoroutineDispatchers,
  @ApplicationCoroutineScope private val applicationScope: CoroutineScope,
  private val hapticsFeature: HapticsFeature,
) : Initializer {
  override val name = "HapticsInitializer"
  override fun initialize() {
    applicationScope.launch(dispatchers.io) {
      // Until this coroutine runs, HapticsState.default keeps whatever value it held before.
      // Readers that come earlier in startup may therefore see that earlier state.
      HapticsState.default.update(hapticsFeature.isFeatureEnabledSafe())
    }
  }
}
