/*
 * Exchanges the token and then checks the account's tenants, both inside one coroutine launched on
 * the application scope with the io dispatcher. initialize returns before either call finishes.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import branenex.BraneNexTokenExchangeUseCase
import branenex.LogIfAccountBelongsToOtherTenantsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BraneNexTokenExchangeAndTenantCheckerInitializer(
  private val braneNexTokenExchangeUseCase: BraneNexTokenExchangeUseCase,
  private val logIfAccountBelongsToOtherTenantsUseCase: LogIfAccountBelongsToOtherTenantsUseCase,
  @ApplicationCoroutineScope private val scope: CoroutineScope,
  private val coroutineDispatchers: CoroutineDispatchers
) : Initializer {
  override val name = "BraneNexTokenExchangeAndTenantCheckerInitializer"
  override fun initialize() {
    scope.launch(coroutineDispatchers.io) {
      // log runs only after exchangeToken returns, and it is skipped if exchangeToken throws.
      braneNexTokenExchangeUseCase.exchangeToken()
      logIfAccountBelongsToOtherTenantsUseCase.log()
    }
  }
}
