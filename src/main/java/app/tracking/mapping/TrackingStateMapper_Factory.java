package app.tracking.mapping;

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
public final class TrackingStateMapper_Factory implements Factory<TrackingStateMapper> {
  @Override
  public TrackingStateMapper get() {
    return newInstance();
  }

  public static TrackingStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingStateMapper newInstance() {
    return new TrackingStateMapper();
  }

  private static final class InstanceHolder {
    static final TrackingStateMapper_Factory INSTANCE = new TrackingStateMapper_Factory();
  }
}
