package app.checkout.di;

import com.privomex.rewards.api.datasource.api.RewardsService;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class CheckoutServiceFactory_CreateRewardsServiceFactory implements Factory<RewardsService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public CheckoutServiceFactory_CreateRewardsServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public RewardsService get() {
    return createRewardsService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static CheckoutServiceFactory_CreateRewardsServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new CheckoutServiceFactory_CreateRewardsServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static RewardsService createRewardsService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createRewardsService(retrofit, appConfiguration));
  }
}
