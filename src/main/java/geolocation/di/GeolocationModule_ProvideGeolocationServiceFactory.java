package geolocation.di;

import com.renvalio.location.api.geo.service.JetGeolocationService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

@ScopeMetadata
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
public final class GeolocationModule_ProvideGeolocationServiceFactory implements Factory<JetGeolocationService> {
  private final Provider<Retrofit> retrofitProvider;

  public GeolocationModule_ProvideGeolocationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JetGeolocationService get() {
    return provideGeolocationService(retrofitProvider.get());
  }

  public static GeolocationModule_ProvideGeolocationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GeolocationModule_ProvideGeolocationServiceFactory(retrofitProvider);
  }

  public static JetGeolocationService provideGeolocationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GeolocationModule.INSTANCE.provideGeolocationService(retrofit));
  }
}
