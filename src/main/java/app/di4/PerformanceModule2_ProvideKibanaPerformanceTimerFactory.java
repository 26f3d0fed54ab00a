package app.di4;

import app.performance.KibanaTraceLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class PerformanceModule2_ProvideKibanaPerformanceTimerFactory implements Factory<KibanaTraceLogger> {
  private final Provider<Kirk> kirkProvider;

  public PerformanceModule2_ProvideKibanaPerformanceTimerFactory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public KibanaTraceLogger get() {
    return provideKibanaPerformanceTimer(kirkProvider.get());
  }

  public static PerformanceModule2_ProvideKibanaPerformanceTimerFactory create(
      Provider<Kirk> kirkProvider) {
    return new PerformanceModule2_ProvideKibanaPerformanceTimerFactory(kirkProvider);
  }

  public static KibanaTraceLogger provideKibanaPerformanceTimer(Kirk kirk) {
    return Preconditions.checkNotNullFromProvides(PerformanceModule2.INSTANCE.provideKibanaPerformanceTimer(kirk));
  }
}
