/*
 * Supplies a UserDetailsRepository that UserModule builds from a CoroutineContextProvider. get()
 * resolves the provider and calls the module afresh each time, and the static proxy does the same
 * with a value passed in. A null module result becomes a NullPointerException carrying the quoted
 * message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.user.UserDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserDetailsRepositoryFactory implements Factory<UserDetailsRepository> {
  private final UserModule module;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public UserModule_ProvideUserDetailsRepositoryFactory(UserModule module,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserDetailsRepository get() {
    // The CoroutineContextProvider is resolved before the module is called. Which instance arrives
    // depends on whatever binding backs the provider, not on this class.
    return Preconditions.checkNotNull(module.provideUserDetailsRepository(dispatchersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideUserDetailsRepositoryFactory create(UserModule module,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new UserModule_ProvideUserDetailsRepositoryFactory(module, dispatchersProvider);
  }

  public static UserDetailsRepository proxyProvideUserDetailsRepository(UserModule instance,
      CoroutineContextProvider dispatchers) {
    return Preconditions.checkNotNull(instance.provideUserDetailsRepository(dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
