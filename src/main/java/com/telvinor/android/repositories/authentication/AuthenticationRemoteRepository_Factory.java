/*
 * Creates an AuthenticationRemoteRepository for dependency injection, resolving its data source
 * from the held provider each time get is called.
 */
package com.telvinor.android.repositories.authentication;

import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRemoteRepository_Factory implements Factory<AuthenticationRemoteRepository> {
  private final Provider<AuthenticationDataSource> dataSourceProvider;

  public AuthenticationRemoteRepository_Factory(
      Provider<AuthenticationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuthenticationRemoteRepository get() {
    // This factory keeps no instance, so repeated calls construct separate repositories, each
    // around whatever data source the provider returns at that moment.
    return new AuthenticationRemoteRepository(dataSourceProvider.get());
  }

  public static AuthenticationRemoteRepository_Factory create(
      Provider<AuthenticationDataSource> dataSourceProvider) {
    return new AuthenticationRemoteRepository_Factory(dataSourceProvider);
  }
}
