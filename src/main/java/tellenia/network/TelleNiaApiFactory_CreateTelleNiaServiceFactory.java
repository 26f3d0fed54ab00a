package tellenia.network;

import com.privomex.tellenia.api.network.TelleNiaService;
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
public final class TelleNiaApiFactory_CreateTelleNiaServiceFactory implements Factory<TelleNiaService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public TelleNiaApiFactory_CreateTelleNiaServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public TelleNiaService get() {
    return createTelleNiaService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static TelleNiaApiFactory_CreateTelleNiaServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new TelleNiaApiFactory_CreateTelleNiaServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static TelleNiaService createTelleNiaService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(TelleNiaApiFactory.INSTANCE.createTelleNiaService(retrofit, appConfiguration));
  }
}
