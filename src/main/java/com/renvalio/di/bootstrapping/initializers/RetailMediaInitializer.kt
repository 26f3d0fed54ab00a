/*
 * On an io coroutine in the application scope, checks whether the unified top-rank feature is
 * enabled and only then generates a fresh retail-media session. Initialize itself returns without
 * waiting.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retailmedia.GenerateNewRetailMediaSessionUseCase
import retailmediafeature.UnifiedTopRankFeature

class RetailMediaInitializer(
    private val dispatchers: CoroutineDispatchers,
    @param:ApplicationCoroutineScope private val applicationScope: CoroutineScope,
    private val unifiedTopRankFeature: UnifiedTopRankFeature,
    private val generateNewRetailMediaSessionUseCase: GenerateNewRetailMediaSessionUseCase
) : Initializer {

    override val name: String = "RetailMediaInitializer"

    override fun initialize() {
        applicationScope.launch(dispatchers.io) {
            // Reading the flag inside the coroutine keeps the check off the caller's thread. When
            // it is false, no session is generated.
            if (unifiedTopRankFeature.isFeatureEnabledSafe()) {
                generateNewRetailMediaSessionUseCase.generate()
            }
        }
    }
}
