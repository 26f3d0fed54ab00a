package com.renvalio.di.modules;

import h31.a_2;

import mu.OnCreateAccountHandler;

import ru.AuthenticationServiceClient;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * The create-account handler depends only on the authentication service client and is rebuilt on
 * each get().
 */
public final class AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory implements c_2<OnCreateAccountHandler> {
  private final g_2<AuthenticationServiceClient> authenticationServiceClientProvider;

  public AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory(
      g_2<AuthenticationServiceClient> authenticationServiceClient) {
    this.authenticationServiceClientProvider = authenticationServiceClient;
  }

  @Override
  public OnCreateAccountHandler get() {
    return providesOnCreateAccountHandler$di_release(authenticationServiceClientProvider.get());
  }

  /**
   * Overload for a_2 providers; h_2.a adapts the single input so both create paths share one
   * constructor.
   */
  public static AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory create(
      a_2<AuthenticationServiceClient> authenticationServiceClient) {
    return new AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory(h_2.a(authenticationServiceClient));
  }

  public static AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory create(
      g_2<AuthenticationServiceClient> authenticationServiceClient) {
    return new AuthorizationApiModule_ProvidesOnCreateAccountHandler$di_releaseFactory(authenticationServiceClient);
  }

  /**
   * Static entry used when the client is already resolved; the result passes through f_2.e.
   */
  public static OnCreateAccountHandler providesOnCreateAccountHandler$di_release(
      AuthenticationServiceClient authenticationServiceClient) {
    return f_2.e(AuthorizationApiModule.INSTANCE.providesOnCreateAccountHandler$di_release(authenticationServiceClient));
  }
}
