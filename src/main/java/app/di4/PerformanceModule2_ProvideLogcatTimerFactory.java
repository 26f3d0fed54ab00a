package app.di4;

import app.performance.DebugTraceLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PerformanceModule2_ProvideLogcatTimerFactory implements Factory<DebugTraceLogger> {
  @Override
  public DebugTraceLogger get() {
    return provideLogcatTimer();
  }

  public static PerformanceModule2_ProvideLogcatTimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugTraceLogger provideLogcatTimer() {
    return Preconditions.checkNotNullFromProvides(PerformanceModule2.INSTANCE.provideLogcatTimer());
  }

  private static final class InstanceHolder {
    static final PerformanceModule2_ProvideLogcatTimerFactory INSTANCE = new PerformanceModule2_ProvideLogcatTimerFactory();
  }
}
