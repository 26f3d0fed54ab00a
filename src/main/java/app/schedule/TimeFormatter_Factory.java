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
public final class TimeFormatter_Factory implements Factory<TimeFormatter> {
  private final Provider<TimeAndDayResolver> timeAndDayOfWeekResolverProvider;

  public TimeFormatter_Factory(Provider<TimeAndDayResolver> timeAndDayOfWeekResolverProvider) {
    this.timeAndDayOfWeekResolverProvider = timeAndDayOfWeekResolverProvider;
  }

  @Override
  public TimeFormatter get() {
    return newInstance(timeAndDayOfWeekResolverProvider.get());
  }

  public static TimeFormatter_Factory create(
      Provider<TimeAndDayResolver> timeAndDayOfWeekResolverProvider) {
    return new TimeFormatter_Factory(timeAndDayOfWeekResolverProvider);
  }

  public static TimeFormatter newInstance(TimeAndDayResolver timeAndDayOfWeekResolver) {
    return new TimeFormatter(timeAndDayOfWeekResolver);
  }
}
