package app.menu.display;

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
public final class ScheduleMapper_Factory implements Factory<ScheduleMapper> {
  @Override
  public ScheduleMapper get() {
    return newInstance();
  }

  public static ScheduleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleMapper newInstance() {
    return new ScheduleMapper();
  }

  private static final class InstanceHolder {
    static final ScheduleMapper_Factory INSTANCE = new ScheduleMapper_Factory();
  }
}
