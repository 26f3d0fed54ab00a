package app.restaurantinfo.injection;

import com.renvalio.restaurantinfo.network.api.HygieneService;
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
public final class RestaurantInfoModule_HygieneServiceFactory implements Factory<HygieneService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public RestaurantInfoModule_HygieneServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public HygieneService get() {
    return hygieneService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static RestaurantInfoModule_HygieneServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new RestaurantInfoModule_HygieneServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static HygieneService hygieneService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(RestaurantInfoModule.INSTANCE.hygieneService(retrofit, appConfiguration));
  }
}
