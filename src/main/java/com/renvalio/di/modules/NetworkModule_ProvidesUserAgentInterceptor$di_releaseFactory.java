/*
 * Turns the NetworkModule's UserAgentInterceptor method into a Factory that the dependency graph
 * can call. get() reads AppInfo from its provider and hands it, with the stored module, to a
 * static helper that calls the module method and rejects a null result.
 */
package com.renvalio.di.modules;

import id0.UserAgentInterceptor;

import config.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory implements Factory<UserAgentInterceptor> {
  private final NetworkModule module;

  private final Provider<AppInfo> appInfoProvider;

  public NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory(NetworkModule module,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // Nothing is cached here: every call pulls AppInfo again and re-runs the module method.
    return providesUserAgentInterceptor$di_release(module, appInfoProvider.get());
  }

  public static NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory create(
      NetworkModule module, javax.inject.Provider<AppInfo> appInfoProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider, so this overload ends up
    // with the same field type as the overload at the end of the class.
    return new NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory(module, Providers.asDaggerProvider(appInfoProvider));
  }

  public static UserAgentInterceptor providesUserAgentInterceptor$di_release(NetworkModule instance,
      AppInfo appInfo) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInterceptor$di_release(appInfo));
  }

  public static NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<AppInfo> appInfoProvider) {
    return new NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory(module, appInfoProvider);
  }
}
