/*
 * Launches a coroutine on the application scope with the io dispatcher that runs deleteUnknown.
 * initialize returns at once, so later startup steps cannot assume the deletion has finished.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.DeleteUnknownSearchHistoryUseCase

class DeleteUnknownSearchHistoryInitializer(
  private val useCase: DeleteUnknownSearchHistoryUseCase,
  private val coroutineDispatchers: CoroutineDispatchers,
  @ApplicationCoroutineScope private val scope: CoroutineScope
) : Initializer {

  override val name = "DeleteUnknownSearchHistoryInitializer"
  override fun initialize() {
    scope.launch(coroutineDispatchers.io) {
      useCase.deleteUnknown()
    }
  }
}
