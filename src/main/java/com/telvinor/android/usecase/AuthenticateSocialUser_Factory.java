/*
 * Builds AuthenticateSocialUser objects from five injected providers. The constructor or create
 * stores the providers, and each get call asks every provider for a value and passes the five
 * results, in a fixed order, to the AuthenticateSocialUser constructor. The factory caches
 * nothing, so whether two use cases share a repository depends only on what the providers return.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateSocialUser_Factory implements Factory<AuthenticateSocialUser> {
  /**
   * The providers are read only inside get, so a provider can be stored before the value it yields
   * could be built.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLoginMapper> mapperProvider;

  public AuthenticateSocialUser_Factory(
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
  public AuthenticateSocialUser get() {
    // Each call returns a new use case; Java evaluates the arguments left to right, so the
    // providers are queried once each, from authentication repository through mapper.
    return new AuthenticateSocialUser(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Unlike the argument-free factories, this returns a new factory each time, since every instance
   * keeps its own set of providers.
   */
  public static AuthenticateSocialUser_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginMapper> mapperProvider) {
    return new AuthenticateSocialUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, mapperProvider);
  }
}
