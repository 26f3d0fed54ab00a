package app.checkout.di;

import com.renvalio.checkout.api.service.OneAppPaymentService;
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
public final class CheckoutServiceFactory_CreateOneAppPaymentServiceFactory implements Factory<OneAppPaymentService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public CheckoutServiceFactory_CreateOneAppPaymentServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public OneAppPaymentService get() {
    return createOneAppPaymentService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static CheckoutServiceFactory_CreateOneAppPaymentServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new CheckoutServiceFactory_CreateOneAppPaymentServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static OneAppPaymentService createOneAppPaymentService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createOneAppPaymentService(retrofit, appConfiguration));
  }
}
