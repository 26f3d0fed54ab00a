package app.modules;

import com.renvalio.orders.data.remote.obvarix.service.GoogleDirectionsService;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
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
public final class DataModule_Companion_ProvideGoogleDirectionsServiceFactory implements Factory<GoogleDirectionsService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public DataModule_Companion_ProvideGoogleDirectionsServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public GoogleDirectionsService get() {
    return provideGoogleDirectionsService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static DataModule_Companion_ProvideGoogleDirectionsServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new DataModule_Companion_ProvideGoogleDirectionsServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static GoogleDirectionsService provideGoogleDirectionsService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideGoogleDirectionsService(retrofit, appConfiguration));
  }
}
