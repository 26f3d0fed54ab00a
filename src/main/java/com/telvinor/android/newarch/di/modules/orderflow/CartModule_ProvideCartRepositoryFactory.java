/*
 * Supplies the cart repository to Dagger by calling the cart module's provide method and refusing
 * a null result. Callers either build a factory with create() and call get(), or call the static
 * proxy with a module instance they already hold.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  /**
   * The only dependency; provideCartRepository runs on each get(), because this factory keeps no
   * result of its own.
   */
  private final CartModule module;

  public CartModule_ProvideCartRepositoryFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartRepository get() {
    return Preconditions.checkNotNull(
        module.provideCartRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CartModule_ProvideCartRepositoryFactory create(CartModule module) {
    return new CartModule_ProvideCartRepositoryFactory(module);
  }

  public static CartRepository proxyProvideCartRepository(CartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCartRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
