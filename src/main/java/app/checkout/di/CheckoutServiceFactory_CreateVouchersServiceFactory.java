package app.checkout.di;

import com.privomex.rewards.api.datasource.api.VouchersService;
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
public final class CheckoutServiceFactory_CreateVouchersServiceFactory implements Factory<VouchersService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public CheckoutServiceFactory_CreateVouchersServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public VouchersService get() {
    return createVouchersService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static CheckoutServiceFactory_CreateVouchersServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new CheckoutServiceFactory_CreateVouchersServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static VouchersService createVouchersService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createVouchersService(retrofit, appConfiguration));
  }
}
