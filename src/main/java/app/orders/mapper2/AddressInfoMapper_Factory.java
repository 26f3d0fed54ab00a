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
public final class AddressInfoMapper_Factory implements Factory<AddressInfoMapper> {
  private final Provider<GeoPositionMapper> geoPositionMapperProvider;

  public AddressInfoMapper_Factory(Provider<GeoPositionMapper> geoPositionMapperProvider) {
    this.geoPositionMapperProvider = geoPositionMapperProvider;
  }

  @Override
  public AddressInfoMapper get() {
    return newInstance(geoPositionMapperProvider.get());
  }

  public static AddressInfoMapper_Factory create(
      Provider<GeoPositionMapper> geoPositionMapperProvider) {
    return new AddressInfoMapper_Factory(geoPositionMapperProvider);
  }

  public static AddressInfoMapper newInstance(GeoPositionMapper geoPositionMapper) {
    return new AddressInfoMapper(geoPositionMapper);
  }
}
