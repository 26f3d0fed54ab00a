/*
 * Creates the LocationRepository binding by handing an Android Context to
 * UserLocationModule.provideUserLocationRepository. The Context is pulled from its provider inside
 * get(), so building the factory only stores references. The module must return non-null or get()
 * throws. The static proxy accepts a Context directly.
 */
package com.telvinor.android.newarch.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLocationModule_ProvideUserLocationRepositoryFactory implements Factory<LocationRepository> {
  private final UserLocationModule module;

  /**
   * Read on every get() call rather than stored as a value, so the factory holds no Context
   * itself.
   */
  private final Provider<Context> contextProvider;

  public UserLocationModule_ProvideUserLocationRepositoryFactory(UserLocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationRepository get() {
    // The Context is fetched, the module builds the repository, and checkNotNull throws
    // NullPointerException with this message if the result is null.
    return Preconditions.checkNotNull(module.provideUserLocationRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserLocationModule_ProvideUserLocationRepositoryFactory create(
      UserLocationModule module, Provider<Context> contextProvider) {
    return new UserLocationModule_ProvideUserLocationRepositoryFactory(module, contextProvider);
  }

  /**
   * Bypasses the provider and uses the Context given by the caller, with the same null guard.
   */
  public static LocationRepository proxyProvideUserLocationRepository(UserLocationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideUserLocationRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
