/*
 * Assembles a RewardsRepository from four injected dependencies: two services, a ConsumerClient
 * and a CountryCode. The static create wraps the providers in a factory; get() then draws one
 * value from each provider, in constructor order, and passes them to newInstance, which calls the
 * RewardsRepository constructor. Nothing is kept between calls, so each get() returns a separate
 * repository, and whether the dependencies are shared depends only on what the providers return.
 */
package app.network.result;

import com.privomex.rewards.api.datasource.api.RewardsService;
import com.privomex.rewards.api.datasource.api.VouchersService;

import app.consumer.uk.ConsumerClient;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsInteractorFactory implements Factory<RewardsRepository> {
  private final Provider<RewardsService> rewardsServiceProvider;

  /**
   * userProvider supplies the ConsumerClient, which is passed to the constructor as the second
   * argument.
   */
  private final Provider<ConsumerClient> userProvider;

  private final Provider<VouchersService> vouchersServiceProvider;

  private final Provider<CountryCode> configProvider;

  public RewardsInteractorFactory(Provider<RewardsService> rewardsServiceProvider,
      Provider<ConsumerClient> userProvider, Provider<VouchersService> vouchersServiceProvider,
      Provider<CountryCode> configProvider) {
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.userProvider = userProvider;
    this.vouchersServiceProvider = vouchersServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RewardsRepository get() {
    return newInstance(rewardsServiceProvider.get(), userProvider.get(), vouchersServiceProvider.get(), configProvider.get());
  }

  public static RewardsInteractorFactory create(Provider<RewardsService> rewardsServiceProvider,
      Provider<ConsumerClient> userProvider, Provider<VouchersService> vouchersServiceProvider,
      Provider<CountryCode> configProvider) {
    return new RewardsInteractorFactory(rewardsServiceProvider, userProvider, vouchersServiceProvider, configProvider);
  }

  /**
   * The third parameter carries the VouchersService instance itself, not a provider; the four
   * parameter types all differ, so a reordered call fails to compile.
   */
  public static RewardsRepository newInstance(RewardsService rewardsService, ConsumerClient user,
      VouchersService vouchersServiceProvider, CountryCode config) {
    return new RewardsRepository(rewardsService, user, vouchersServiceProvider, config);
  }
}
