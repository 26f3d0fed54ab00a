package app.orders.mapper2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class GeoPositionMapper_Factory implements Factory<GeoPositionMapper> {
  @Override
  public GeoPositionMapper get() {
    return newInstance();
  }

  public static GeoPositionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoPositionMapper newInstance() {
    return new GeoPositionMapper();
  }

  private static final class InstanceHolder {
    static final GeoPositionMapper_Factory INSTANCE = new GeoPositionMapper_Factory();
  }
}
