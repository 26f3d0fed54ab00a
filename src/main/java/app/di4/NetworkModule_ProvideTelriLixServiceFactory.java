package app.di4;

import com.renvalio.authorization.api.kong.service.TelriLixService;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

@ScopeMetadata("app.di4.AppScope")
@QualifierMetadata("javax.inject.Named")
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
public final class NetworkModule_ProvideTelriLixServiceFactory implements Factory<TelriLixService> {
  private final NetworkModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTelriLixServiceFactory(NetworkModule module,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelriLixService get() {
    return provideTelriLixService(module, appConfigurationProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideTelriLixServiceFactory create(NetworkModule module,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTelriLixServiceFactory(module, appConfigurationProvider, retrofitProvider);
  }

  public static TelriLixService provideTelriLixService(NetworkModule instance,
      AppConfiguration appConfiguration, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelriLixService(appConfiguration, retrofit));
  }
}
