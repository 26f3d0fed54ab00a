package app.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class ScheduleAvailability_Factory implements Factory<ScheduleAvailability> {
  private final Provider<TimeAndDayResolver> timeAndDayResolverProvider;

  public ScheduleAvailability_Factory(Provider<TimeAndDayResolver> timeAndDayResolverProvider) {
    this.timeAndDayResolverProvider = timeAndDayResolverProvider;
  }

  @Override
  public ScheduleAvailability get() {
    return newInstance(timeAndDayResolverProvider.get());
  }

  public static ScheduleAvailability_Factory create(
      Provider<TimeAndDayResolver> timeAndDayResolverProvider) {
    return new ScheduleAvailability_Factory(timeAndDayResolverProvider);
  }

  public static ScheduleAvailability newInstance(TimeAndDayResolver timeAndDayResolver) {
    return new ScheduleAvailability(timeAndDayResolver);
  }
}
