package app.location.permission;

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
public final class LocationPermissionFlow_Factory implements Factory<LocationPermissionFlow> {
  @Override
  public LocationPermissionFlow get() {
    return newInstance();
  }

  public static LocationPermissionFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationPermissionFlow newInstance() {
    return new LocationPermissionFlow();
  }

  private static final class InstanceHolder {
    static final LocationPermissionFlow_Factory INSTANCE = new LocationPermissionFlow_Factory();
  }
}
