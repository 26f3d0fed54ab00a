/*
 * Builds GetSelectedAllowance use cases from four repository providers: allowance, user info, user
 * and country. The providers are stored at construction without being resolved. get resolves all
 * four and passes them to newInstance, which is the only place here that calls the use case
 * constructor. create is a static alternative to the constructor and takes the same four
 * arguments.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetSelectedAllowance_Factory implements Factory<GetSelectedAllowance> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetSelectedAllowance_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  /**
   * Provider get calls run left to right in argument order, so the allowance repository is
   * resolved first and the country repository last. Each call yields a new GetSelectedAllowance.
   */
  @Override
  public GetSelectedAllowance get() {
    return newInstance(allowanceRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetSelectedAllowance_Factory create(
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetSelectedAllowance_Factory(allowanceRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order. Because all four types differ, a reordering
   * here would fail to compile rather than silently swap dependencies.
   */
  public static GetSelectedAllowance newInstance(AllowanceRepository allowanceRepository,
      UserInfoRepository userInfoRepository, UserRepository userRepository,
      CountryRepository countryRepository) {
    return new GetSelectedAllowance(allowanceRepository, userInfoRepository, userRepository, countryRepository);
  }
}
