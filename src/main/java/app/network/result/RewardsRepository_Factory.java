package app.network.result;

import app.consumer.uk.ConsumerClient;
import com.privomex.rewards.api.datasource.api.RewardsService;
import com.privomex.rewards.api.datasource.api.VouchersService;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RewardsRepository_Factory implements Factory<RewardsRepository> {
  private final Provider<RewardsService> rewardsServiceProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  private final Provider<VouchersService> vouchersServiceProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public RewardsRepository_Factory(Provider<RewardsService> rewardsServiceProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<VouchersService> vouchersServiceProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.consumerClientProvider = consumerClientProvider;
    this.vouchersServiceProvider = vouchersServiceProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public RewardsRepository get() {
    return newInstance(rewardsServiceProvider.get(), consumerClientProvider.get(), vouchersServiceProvider.get(), countryCodeProvider.get());
  }

  public static RewardsRepository_Factory create(Provider<RewardsService> rewardsServiceProvider,
      Provider<ConsumerClient> consumerClientProvider,
      Provider<VouchersService> vouchersServiceProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new RewardsRepository_Factory(rewardsServiceProvider, consumerClientProvider, vouchersServiceProvider, countryCodeProvider);
  }

  public static RewardsRepository newInstance(RewardsService rewardsService,
      ConsumerClient consumerClient, VouchersService vouchersService, CountryCode countryCode) {
    return new RewardsRepository(rewardsService, consumerClient, vouchersService, countryCode);
  }
}
