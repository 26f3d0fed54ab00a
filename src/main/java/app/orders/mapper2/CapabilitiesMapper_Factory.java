package app.orders.mapper2;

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
public final class CapabilitiesMapper_Factory implements Factory<CapabilitiesMapper> {
  private final Provider<DriverTrackingMapper> driverTrackingMapperProvider;

  public CapabilitiesMapper_Factory(Provider<DriverTrackingMapper> driverTrackingMapperProvider) {
    this.driverTrackingMapperProvider = driverTrackingMapperProvider;
  }

  @Override
  public CapabilitiesMapper get() {
    return newInstance(driverTrackingMapperProvider.get());
  }

  public static CapabilitiesMapper_Factory create(
      Provider<DriverTrackingMapper> driverTrackingMapperProvider) {
    return new CapabilitiesMapper_Factory(driverTrackingMapperProvider);
  }

  public static CapabilitiesMapper newInstance(DriverTrackingMapper driverTrackingMapper) {
    return new CapabilitiesMapper(driverTrackingMapper);
  }
}
