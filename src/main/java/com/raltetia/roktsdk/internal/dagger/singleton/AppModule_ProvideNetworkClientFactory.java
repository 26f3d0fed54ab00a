/*
 * Builds the HTTP client from the module by first pulling a DebugUtils and a Logger from their
 * providers and passing them in; the result is null-checked before it is returned.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import com.raltetia.roktsdk.internal.util.DebugUtils;
import com.raltetia.roktsdk.internal.util.Logger;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<Logger> loggerProvider;

  public AppModule_ProvideNetworkClientFactory(AppModule module,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.debugUtilsProvider = debugUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves both dependencies and asks the module for a client; keeping a single
    // client is left to whoever wraps this factory, as the component does with DoubleCheck.
    return provideNetworkClient(module, debugUtilsProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideNetworkClientFactory create(AppModule module,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<Logger> loggerProvider) {
    return new AppModule_ProvideNetworkClientFactory(module, debugUtilsProvider, loggerProvider);
  }

  public static OkHttpClient provideNetworkClient(AppModule instance,
      DebugUtils debugUtils, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(debugUtils, logger));
  }
}
