package app.restaurantinfo.injection;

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
public final class ClockModule_Companion_ClockProviderFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return clockProvider();
  }

  public static ClockModule_Companion_ClockProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock clockProvider() {
    return Preconditions.checkNotNullFromProvides(ClockModule.Companion.clockProvider());
  }

  private static final class InstanceHolder {
    static final ClockModule_Companion_ClockProviderFactory INSTANCE = new ClockModule_Companion_ClockProviderFactory();
  }
}
