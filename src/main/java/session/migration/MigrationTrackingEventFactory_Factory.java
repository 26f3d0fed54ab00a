package session.migration;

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
public final class MigrationTrackingEventFactory_Factory implements Factory<MigrationTrackingEventFactory> {
  @Override
  public MigrationTrackingEventFactory get() {
    return newInstance();
  }

  public static MigrationTrackingEventFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrationTrackingEventFactory newInstance() {
    return new MigrationTrackingEventFactory();
  }

  private static final class InstanceHolder {
    static final MigrationTrackingEventFactory_Factory INSTANCE = new MigrationTrackingEventFactory_Factory();
  }
}
