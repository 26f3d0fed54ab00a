package app.di4;

import app.performance.FirebaseTraceLogger;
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
public final class PerformanceModule2_ProvideFirebasePerformanceTimerFactory implements Factory<FirebaseTraceLogger> {
  @Override
  public FirebaseTraceLogger get() {
    return provideFirebasePerformanceTimer();
  }

  public static PerformanceModule2_ProvideFirebasePerformanceTimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTraceLogger provideFirebasePerformanceTimer() {
    return Preconditions.checkNotNullFromProvides(PerformanceModule2.INSTANCE.provideFirebasePerformanceTimer());
  }

  private static final class InstanceHolder {
    static final PerformanceModule2_ProvideFirebasePerformanceTimerFactory INSTANCE = new PerformanceModule2_ProvideFirebasePerformanceTimerFactory();
  }
}
