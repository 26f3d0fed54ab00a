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
public final class TrackingInfoMapper_Factory implements Factory<TrackingInfoMapper> {
  @Override
  public TrackingInfoMapper get() {
    return newInstance();
  }

  public static TrackingInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingInfoMapper newInstance() {
    return new TrackingInfoMapper();
  }

  private static final class InstanceHolder {
    static final TrackingInfoMapper_Factory INSTANCE = new TrackingInfoMapper_Factory();
  }
}
