/*
 * Supplies a Facebook LoginManager from the static
 * AuthenticationModule.provideFacebookLoginManager and keeps no state of its own.
 */
package com.telvinor.android.di.modules.features;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideFacebookLoginManagerFactory implements Factory<LoginManager> {
  /**
   * The factory is stateless, so the single instance returned by create() serves every request.
   */
  private static final AuthenticationModule_ProvideFacebookLoginManagerFactory INSTANCE = new AuthenticationModule_ProvideFacebookLoginManagerFactory();

  @Override
  public LoginManager get() {
    // Nothing is cached here: every get() calls the module again, and a null result fails with
    // NullPointerException.
    return Preconditions.checkNotNull(AuthenticationModule.provideFacebookLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthenticationModule_ProvideFacebookLoginManagerFactory create() {
    return INSTANCE;
  }

  public static LoginManager proxyProvideFacebookLoginManager() {
    return Preconditions.checkNotNull(AuthenticationModule.provideFacebookLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
