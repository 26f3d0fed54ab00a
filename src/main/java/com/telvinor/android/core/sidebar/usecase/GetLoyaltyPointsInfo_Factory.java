/*
 * Builds GetLoyaltyPointsInfo objects from four repository providers. get resolves the config,
 * language, loyalty points and user repositories in that order and passes them to newInstance,
 * which calls the constructor with the same argument order; create wraps the constructor so
 * callers can obtain the factory through a static call.
 */
package com.telvinor.android.core.sidebar.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyPointsInfo_Factory implements Factory<GetLoyaltyPointsInfo> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public GetLoyaltyPointsInfo_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Queries every provider on each call, so whether repository instances are shared depends on how
   * each provider scopes its values; the argument order must match the GetLoyaltyPointsInfo
   * constructor.
   */
  @Override
  public GetLoyaltyPointsInfo get() {
    return newInstance(configRepositoryProvider.get(), languageRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetLoyaltyPointsInfo_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetLoyaltyPointsInfo_Factory(configRepositoryProvider, languageRepositoryProvider, loyaltyPointsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case straight from repositories the caller already holds, without going through
   * any provider.
   */
  public static GetLoyaltyPointsInfo newInstance(ConfigRepository configRepository,
      LanguageRepository languageRepository, LoyaltyPointsRepository loyaltyPointsRepository,
      UserRepository userRepository) {
    return new GetLoyaltyPointsInfo(configRepository, languageRepository, loyaltyPointsRepository, userRepository);
  }
}
