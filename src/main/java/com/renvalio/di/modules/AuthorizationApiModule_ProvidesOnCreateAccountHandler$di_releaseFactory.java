/*
 * Supplies the OnCreateAccountHandler from an AuthenticationServiceClient via
 * AuthorizationApiModule.INSTANCE. The GlobalAccountServiceClient factory in this package takes an
 * OnCreateAccountHandler provider as one of its seven inputs. The static method here null-checks
 * the module's return, so a null handler fails at this binding rather than inside that client.
 */
package com.renvalio.di.modules;


import mu.OnCreateAccountHandler;

import ru.AuthenticationServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory implements Factory<OnCreateAccountHandler> {
  /**
   * This single input is resolved only inside get(), so no AuthenticationServiceClient is
   * requested while the graph is being wired.
   */
  private final Provider<AuthenticationServiceClient> authenticationServiceClientProvider;

  public AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory(
      Provider<AuthenticationServiceClient> authenticationServiceClient) {
    this.authenticationServiceClientProvider = authenticationServiceClient;
  }

  @Override
  public OnCreateAccountHandler get() {
    // Each call resolves the client again and asks the module for a new handler, and no result is
    // cached.
    return providesOnCreateAccountHandler$di_release(authenticationServiceClientProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers; Providers.asDaggerProvider adapts the single input so both create paths share one
   * constructor.
   */
  public static AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory create(
      javax.inject.Provider<AuthenticationServiceClient> authenticationServiceClient) {
    return new AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory(Providers.asDaggerProvider(authenticationServiceClient));
  }

  /**
   * Stores the Dagger Provider as given.
   */
  public static AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory create(
      Provider<AuthenticationServiceClient> authenticationServiceClient) {
    return new AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory(authenticationServiceClient);
  }

  /**
   * Static entry used when the client is already resolved; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static OnCreateAccountHandler providesOnCreateAccountHandler$di_release(
      AuthenticationServiceClient authenticationServiceClient) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.providesOnCreateAccountHandler$di_release(authenticationServiceClient));
  }
}
