package com.raltetia.roktsdk.internal.dagger.singleton;

import com.raltetia.roktsdk.internal.util.DebugUtils;
import com.raltetia.roktsdk.internal.util.Logger;

import okhttp3.OkHttpClient;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;

/**
 * Builds the OkHttpClient from the module using a DebugUtils and a Logger taken from their
 * providers at the moment get() runs.
 */
public final class AppModule_ProvideNetworkClientFactory implements c_2<OkHttpClient> {
  private final AppModule module;

  private final a_2<DebugUtils> debugUtilsProvider;

  private final a_2<Logger> loggerProvider;

  public AppModule_ProvideNetworkClientFactory(AppModule module,
      a_2<DebugUtils> debugUtilsProvider,
      a_2<Logger> loggerProvider) {
    this.module = module;
    this.debugUtilsProvider = debugUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on every call, so the module receives whatever instances those
    // providers hand out at that time.
    return provideNetworkClient(module, debugUtilsProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideNetworkClientFactory create(AppModule module,
      a_2<DebugUtils> debugUtilsProvider,
      a_2<Logger> loggerProvider) {
    return new AppModule_ProvideNetworkClientFactory(module, debugUtilsProvider, loggerProvider);
  }

  public static OkHttpClient provideNetworkClient(AppModule instance,
      DebugUtils debugUtils, Logger logger) {
    return f_2.e(instance.provideNetworkClient(debugUtils, logger));
  }
}
