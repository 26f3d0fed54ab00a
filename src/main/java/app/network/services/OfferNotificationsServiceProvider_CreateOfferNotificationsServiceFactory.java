package app.network.services;

import com.renvalio.menu.network.api.OfferNotificationsService;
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
public final class OfferNotificationsServiceProvider_CreateOfferNotificationsServiceFactory implements Factory<OfferNotificationsService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public OfferNotificationsServiceProvider_CreateOfferNotificationsServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public OfferNotificationsService get() {
    return createOfferNotificationsService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static OfferNotificationsServiceProvider_CreateOfferNotificationsServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new OfferNotificationsServiceProvider_CreateOfferNotificationsServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static OfferNotificationsService createOfferNotificationsService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(OfferNotificationsServiceProvider.INSTANCE.createOfferNotificationsService(retrofit, appConfiguration));
  }
}
