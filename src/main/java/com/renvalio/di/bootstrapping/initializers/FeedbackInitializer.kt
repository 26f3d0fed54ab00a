/*
 * Runs initialise on the feedback use case inside a coroutine launched on the application scope
 * with the io dispatcher. The startup thread is not blocked, and initialize returns before
 * initialisation completes.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import feedback.InitialiseFeedbackUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedbackInitializer(
  private val dispatchers: CoroutineDispatchers,
  @ApplicationCoroutineScope private val applicationScope: CoroutineScope,
  private val initialiseFeedbackUseCase: InitialiseFeedbackUseCase,
) : Initializer {
  override val name = "FeedbackInitializer"
  override fun initialize() {
    applicationScope.launch(dispatchers.io) {
      initialiseFeedbackUseCase.initialise()
    }
  }
}
