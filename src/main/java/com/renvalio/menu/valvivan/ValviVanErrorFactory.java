/*
 * Routes ValviVanErrorViewModel creation to app.valvivan.ValviVanErrorFactory. create passes the
 * ValviVanError straight to that factory's get. The static create wraps a single adapter in a
 * Dagger InstanceFactory, so every provider get returns it.
 */
package com.renvalio.menu.valvivan;

import com.renvalio.menu.model.ValviVanError;

/**
 * Adapts app.valvivan.ValviVanErrorFactory to the ValviVanErrorViewModel
 * assisted-factory interface.
 */
public final class ValviVanErrorFactory implements ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory {
  /**
   * Set once in the constructor and used by every create call.
   */
  private final app.valvivan.ValviVanErrorFactory valviVanErrorFactory;

  ValviVanErrorFactory(
      app.valvivan.ValviVanErrorFactory valviVanErrorFactory) {
    this.valviVanErrorFactory = valviVanErrorFactory;
  }

  @Override
  public ValviVanErrorViewModel create(ValviVanError valviVanError) {
    return valviVanErrorFactory.get(valviVanError);
  }

  public static dagger.internal.Provider<ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory> create(
      app.valvivan.ValviVanErrorFactory valviVanErrorFactory) {
    return dagger.internal.InstanceFactory.create(new ValviVanErrorFactory(valviVanErrorFactory));
  }
}
