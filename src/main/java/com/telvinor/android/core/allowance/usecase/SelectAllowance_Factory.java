/*
 * Builds SelectAllowance use cases from seven repositories: allowance, user info, user, country,
 * config, payment method and restaurant, the most dependencies of any factory here. Construction
 * stores the seven providers without resolving them. get resolves each provider and passes the
 * results to newInstance, which forwards them to the SelectAllowance constructor. create mirrors
 * the constructor, and newInstance lets a caller supply already-built repositories directly.
 */
package com.telvinor.android.core.allowance.usecase;

import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectAllowance_Factory implements Factory<SelectAllowance> {
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * The payment method repository is imported from a domain package, while the other six come from
   * the repositories package, so the import decides which type is expected here.
   */
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public SelectAllowance_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    // Each provider is stored as given, with no null check. A null provider only shows up later,
    // when get dereferences it.
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  /**
   * Resolves all seven providers on every call, in argument order from allowance to restaurant,
   * and returns a new SelectAllowance each time. If any provider throws, the exception propagates
   * and no instance is built.
   */
  @Override
  public SelectAllowance get() {
    return newInstance(allowanceRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get(), configRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  public static SelectAllowance_Factory create(
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new SelectAllowance_Factory(allowanceRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, countryRepositoryProvider, configRepositoryProvider, paymentMethodRepositoryProvider, restaurantRepositoryProvider);
  }

  /**
   * Parameter order matches the SelectAllowance constructor. Every type is distinct, so a mismatch
   * fails to compile instead of wiring the wrong repository.
   */
  public static SelectAllowance newInstance(AllowanceRepository allowanceRepository,
      UserInfoRepository userInfoRepository, UserRepository userRepository,
      CountryRepository countryRepository, ConfigRepository configRepository,
      PaymentMethodRepository paymentMethodRepository,
      RestaurantRepository restaurantRepository) {
    return new SelectAllowance(allowanceRepository, userInfoRepository, userRepository, countryRepository, configRepository, paymentMethodRepository, restaurantRepository);
  }
}
