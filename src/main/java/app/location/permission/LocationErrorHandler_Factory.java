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
public final class LocationErrorHandler_Factory implements Factory<LocationErrorHandler> {
  @Override
  public LocationErrorHandler get() {
    return newInstance();
  }

  public static LocationErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationErrorHandler newInstance() {
    return new LocationErrorHandler();
  }

  private static final class InstanceHolder {
    static final LocationErrorHandler_Factory INSTANCE = new LocationErrorHandler_Factory();
  }
}
