/*
 * Supplies a CartRepositoryImpl by calling the held CartModule's provideCartRepository, which
 * takes no inputs, and rejects a null result. Both the instance path and the static path apply the
 * same check.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.cart.CartRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideCartRepositoryFactory implements Factory<CartRepositoryImpl> {
  private final CartModule module;

  public CartModule_ProvideCartRepositoryFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartRepositoryImpl get() {
    return Preconditions.checkNotNull(
        module.provideCartRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CartModule_ProvideCartRepositoryFactory create(CartModule module) {
    return new CartModule_ProvideCartRepositoryFactory(module);
  }

  /**
   * Static path for a caller that already holds the module. A null instance fails at the method
   * call, before the null check runs.
   */
  public static CartRepositoryImpl proxyProvideCartRepository(CartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCartRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
