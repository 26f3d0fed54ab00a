package app.preferences.injection;

import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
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
public final class UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory implements Factory<CommunicationPreferencesService> {
  private final UserPreferencesServiceModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory(
      UserPreferencesServiceModule module, Provider<AppConfiguration> appConfigurationProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunicationPreferencesService get() {
    return provideCommunicationPreferencesService(module, appConfigurationProvider.get(), retrofitProvider.get());
  }

  public static UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory create(
      UserPreferencesServiceModule module, Provider<AppConfiguration> appConfigurationProvider,
      Provider<Retrofit> retrofitProvider) {
    return new UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory(module, appConfigurationProvider, retrofitProvider);
  }

  public static CommunicationPreferencesService provideCommunicationPreferencesService(
      UserPreferencesServiceModule instance, AppConfiguration appConfiguration, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationPreferencesService(appConfiguration, retrofit));
  }
}
