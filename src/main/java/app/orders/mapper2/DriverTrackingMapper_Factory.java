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
public final class DriverTrackingMapper_Factory implements Factory<DriverTrackingMapper> {
  @Override
  public DriverTrackingMapper get() {
    return newInstance();
  }

  public static DriverTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverTrackingMapper newInstance() {
    return new DriverTrackingMapper();
  }

  private static final class InstanceHolder {
    static final DriverTrackingMapper_Factory INSTANCE = new DriverTrackingMapper_Factory();
  }
}
