/*
 * Builds a GoogleSignInClient by passing the Context from the injected provider to the static
 * AuthenticationModule.provideGoogleSignInClient. get() fetches the Context at call time, while
 * the proxy method skips the provider and takes a Context the caller already has.
 */
package com.telvinor.android.di.modules.features;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AuthenticationModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  /**
   * Read only inside get(), so the Context is not resolved when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AuthenticationModule_ProvideGoogleSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(AuthenticationModule.provideGoogleSignInClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthenticationModule_ProvideGoogleSignInClientFactory create(
      Provider<Context> contextProvider) {
    return new AuthenticationModule_ProvideGoogleSignInClientFactory(contextProvider);
  }

  public static GoogleSignInClient proxyProvideGoogleSignInClient(Context context) {
    return Preconditions.checkNotNull(AuthenticationModule.provideGoogleSignInClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
