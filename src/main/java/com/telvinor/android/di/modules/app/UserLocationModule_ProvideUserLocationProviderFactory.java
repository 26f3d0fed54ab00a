/*
 * Supplies a UserLocationProvider by handing a Context to UserLocationModule. get() reads the
 * Context from its provider and calls the module each time it runs, keeping no result itself,
 * while the static proxy takes the Context directly. A null from the module becomes a
 * NullPointerException with the quoted message.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.userlocation.UserLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLocationModule_ProvideUserLocationProviderFactory implements Factory<UserLocationProvider> {
  private final UserLocationModule module;

  private final Provider<Context> contextProvider;

  public UserLocationModule_ProvideUserLocationProviderFactory(UserLocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationProvider get() {
    // The Context is fetched before the module method is entered, so a failure inside the Context
    // provider surfaces here before any module code runs.
    return Preconditions.checkNotNull(module.provideUserLocationProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserLocationModule_ProvideUserLocationProviderFactory create(
      UserLocationModule module, Provider<Context> contextProvider) {
    return new UserLocationModule_ProvideUserLocationProviderFactory(module, contextProvider);
  }

  public static UserLocationProvider proxyProvideUserLocationProvider(UserLocationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideUserLocationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
