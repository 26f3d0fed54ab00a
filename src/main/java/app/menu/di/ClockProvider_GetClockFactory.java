package app.menu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ClockProvider_GetClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return getClock();
  }

  public static ClockProvider_GetClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock getClock() {
    return Preconditions.checkNotNullFromProvides(ClockProvider.INSTANCE.getClock());
  }

  private static final class InstanceHolder {
    static final ClockProvider_GetClockFactory INSTANCE = new ClockProvider_GetClockFactory();
  }
}
