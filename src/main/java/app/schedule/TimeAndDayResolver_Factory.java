package app.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.time.Clock;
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
public final class TimeAndDayResolver_Factory implements Factory<TimeAndDayResolver> {
  private final Provider<Clock> clockProvider;

  public TimeAndDayResolver_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public TimeAndDayResolver get() {
    return newInstance(clockProvider.get());
  }

  public static TimeAndDayResolver_Factory create(Provider<Clock> clockProvider) {
    return new TimeAndDayResolver_Factory(clockProvider);
  }

  public static TimeAndDayResolver newInstance(Clock clock) {
    return new TimeAndDayResolver(clock);
  }
}
