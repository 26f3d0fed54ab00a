/*
 * Supplies a UserRepository that UserModule builds from a CoroutineContextProvider. It follows the
 * same shape as the user details factory: one provider resolved per get(), a static create method
 * that only wraps the constructor, and a static proxy for direct wiring.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public UserModule_ProvideUserRepositoryFactory(UserModule module,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserRepository get() {
    // A null from provideUserRepository is rejected here with a NullPointerException and the
    // quoted message, so injection sites never receive null from this factory.
    return Preconditions.checkNotNull(module.provideUserRepository(dispatchersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserRepositoryFactory create(UserModule module,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new UserModule_ProvideUserRepositoryFactory(module, dispatchersProvider);
  }

  public static UserRepository proxyProvideUserRepository(UserModule instance,
      CoroutineContextProvider dispatchers) {
    return Preconditions.checkNotNull(instance.provideUserRepository(dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
