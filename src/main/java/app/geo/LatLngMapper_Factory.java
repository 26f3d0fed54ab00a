package app.geo;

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
public final class LatLngMapper_Factory implements Factory<LatLngMapper> {
  @Override
  public LatLngMapper get() {
    return newInstance();
  }

  public static LatLngMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LatLngMapper newInstance() {
    return new LatLngMapper();
  }

  private static final class InstanceHolder {
    static final LatLngMapper_Factory INSTANCE = new LatLngMapper_Factory();
  }
}
