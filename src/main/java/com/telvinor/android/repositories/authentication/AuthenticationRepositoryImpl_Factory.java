/*
 * Builds AuthenticationRepositoryImpl for Dagger from an authentication data source, a Google
 * sign-in client and a Facebook LoginManager. The factory keeps the three providers and calls none
 * of them until get(). get() then resolves all three and hands them to newInstance in constructor
 * order.
 */
package com.telvinor.android.repositories.authentication;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<AuthenticationDataSource> dataSourceProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<LoginManager> facebookLoginManagerProvider;

  public AuthenticationRepositoryImpl_Factory(Provider<AuthenticationDataSource> dataSourceProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Each get() calls all three providers and returns a new repository. A provider that throws
    // stops construction before the constructor runs.
    return newInstance(dataSourceProvider.get(), googleSignInClientProvider.get(), facebookLoginManagerProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<AuthenticationDataSource> dataSourceProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    return new AuthenticationRepositoryImpl_Factory(dataSourceProvider, googleSignInClientProvider, facebookLoginManagerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository without going
   * through providers.
   */
  public static AuthenticationRepositoryImpl newInstance(AuthenticationDataSource dataSource,
      GoogleSignInClient googleSignInClient, LoginManager facebookLoginManager) {
    return new AuthenticationRepositoryImpl(dataSource, googleSignInClient, facebookLoginManager);
  }
}
