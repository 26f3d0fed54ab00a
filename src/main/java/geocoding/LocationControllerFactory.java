/*
 * Injection factory that builds a JetGeolocationServiceClient from a JetGeolocationService and a
 * GeocodingMapper. get() asks both providers afresh on each call and hands the results to
 * newInstance(), which callers can also use directly with their own instances.
 */
package geocoding;

import com.renvalio.location.api.geo.service.JetGeolocationService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationControllerFactory implements Factory<JetGeolocationServiceClient> {
  private final Provider<JetGeolocationService> locationService;
  /**
   * Despite its name, this field supplies the GeocodingMapper, which the client takes as its
   * second constructor argument.
   */
  private final Provider<GeocodingMapper> configProvider;

  public LocationControllerFactory(final Provider<JetGeolocationService> locationService,
      final Provider<GeocodingMapper> provider) {
    this.locationService = locationService;
    this.configProvider = provider;
  }

  public static LocationControllerFactory create(
      final Provider<JetGeolocationService> locationService,
      final Provider<GeocodingMapper> provider) {
    return new LocationControllerFactory(locationService, provider);
  }

  /**
   * @return new instance of {@link JetGeolocationServiceClient}
   */
  public static JetGeolocationServiceClient newInstance(final JetGeolocationService locationService,
      final GeocodingMapper mapper) {
    return new JetGeolocationServiceClient(locationService, mapper);
  }

  @Override
  public JetGeolocationServiceClient get() {
    // Argument order matters: the service comes first and the mapper second, matching the client's
    // constructor.
    return newInstance(locationService.get(), configProvider.get());
  }
}
