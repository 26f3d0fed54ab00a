package geocoding;

import com.renvalio.location.api.geo.service.JetGeolocationService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class JetGeolocationServiceClient_Factory implements Factory<JetGeolocationServiceClient> {
  private final Provider<JetGeolocationService> jetGeolocationServiceProvider;

  private final Provider<GeocodingMapper> mapperProvider;

  public JetGeolocationServiceClient_Factory(
      Provider<JetGeolocationService> jetGeolocationServiceProvider,
      Provider<GeocodingMapper> mapperProvider) {
    this.jetGeolocationServiceProvider = jetGeolocationServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JetGeolocationServiceClient get() {
    return newInstance(jetGeolocationServiceProvider.get(), mapperProvider.get());
  }

  public static JetGeolocationServiceClient_Factory create(
      Provider<JetGeolocationService> jetGeolocationServiceProvider,
      Provider<GeocodingMapper> mapperProvider) {
    return new JetGeolocationServiceClient_Factory(jetGeolocationServiceProvider, mapperProvider);
  }

  public static JetGeolocationServiceClient newInstance(JetGeolocationService jetGeolocationService,
      GeocodingMapper mapper) {
    return new JetGeolocationServiceClient(jetGeolocationService, mapper);
  }
}
