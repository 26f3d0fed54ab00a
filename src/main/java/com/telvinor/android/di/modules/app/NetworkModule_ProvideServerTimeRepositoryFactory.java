/*
 * Supplies a ServerTimeRepository from the argument-free
 * NetworkModule.provideServerTimeRepository, and turns a null result into a NullPointerException
 * with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideServerTimeRepositoryFactory implements Factory<ServerTimeRepository> {
  private final NetworkModule module;

  public NetworkModule_ProvideServerTimeRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached in this class; every call asks the module afresh.
   */
  @Override
  public ServerTimeRepository get() {
    return Preconditions.checkNotNull(
        module.provideServerTimeRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideServerTimeRepositoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideServerTimeRepositoryFactory(module);
  }

  /**
   * Static form that takes the module directly, without constructing a factory.
   */
  public static ServerTimeRepository proxyProvideServerTimeRepository(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServerTimeRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
