package app.orders.tracking;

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
public final class TrackingEligibility_Factory implements Factory<TrackingEligibility> {
  @Override
  public TrackingEligibility get() {
    return newInstance();
  }

  public static TrackingEligibility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingEligibility newInstance() {
    return new TrackingEligibility();
  }

  private static final class InstanceHolder {
    static final TrackingEligibility_Factory INSTANCE = new TrackingEligibility_Factory();
  }
}
