/*
 * Wraps NetworkModule's UserAuthInterceptor method as a Factory. Each get() fetches the AuthState
 * from its provider, then passes it and the module held since construction to a static helper,
 * which calls the module and throws if it returns null.
 */
package com.renvalio.di.modules;

import id0.UserAuthInterceptor;

import auth.AuthState;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory implements Factory<UserAuthInterceptor> {
  private final NetworkModule module;

  private final Provider<AuthState> authStateProvider;

  public NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory(NetworkModule module,
      Provider<AuthState> authStateProvider) {
    this.module = module;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public UserAuthInterceptor get() {
    // AuthState is resolved before the module method runs, and again on each call, since the
    // factory keeps no interceptor of its own.
    return providesUserAuthInterceptor$di_release(module, authStateProvider.get());
  }

  public static NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory create(
      NetworkModule module, javax.inject.Provider<AuthState> authStateProvider) {
    return new NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory(module, Providers.asDaggerProvider(authStateProvider));
  }

  public static UserAuthInterceptor providesUserAuthInterceptor$di_release(NetworkModule instance,
      AuthState authState) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so a
    // UserAuthInterceptor from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAuthInterceptor$di_release(authState));
  }

  public static NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<AuthState> authStateProvider) {
    return new NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory(module, authStateProvider);
  }
}
