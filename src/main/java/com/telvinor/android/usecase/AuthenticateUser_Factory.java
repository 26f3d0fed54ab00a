/*
 * Creates AuthenticateUser use cases for Dagger. The five providers it keeps are for the
 * authentication, client-id, country and user repositories and a UserLoginMapper, and get resolves
 * them only when a use case is requested. The dependency list and its order are the same as the
 * social-login factory's, so a change to one constructor's parameters needs the matching change in
 * its own factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateUser_Factory implements Factory<AuthenticateUser> {
  /**
   * Stored as given, without a null check; a null provider fails only when get is called.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLoginMapper> mapperProvider;

  public AuthenticateUser_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthenticateUser get() {
    // The order of the provider values must match the AuthenticateUser constructor's parameters;
    // each call yields a fresh use case built from whatever the providers return at that moment.
    return new AuthenticateUser(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static form of the constructor, taking the same five providers in the same order.
   */
  public static AuthenticateUser_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider) {
    return new AuthenticateUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, mapperProvider);
  }
}
