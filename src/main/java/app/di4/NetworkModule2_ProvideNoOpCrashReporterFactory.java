package app.di4;

import app.crashlog.DebugLogger;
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
public final class NetworkModule2_ProvideNoOpCrashReporterFactory implements Factory<DebugLogger> {
  private final NetworkModule2 module;

  public NetworkModule2_ProvideNoOpCrashReporterFactory(NetworkModule2 module) {
    this.module = module;
  }

  @Override
  public DebugLogger get() {
    return provideNoOpCrashReporter(module);
  }

  public static NetworkModule2_ProvideNoOpCrashReporterFactory create(NetworkModule2 module) {
    return new NetworkModule2_ProvideNoOpCrashReporterFactory(module);
  }

  public static DebugLogger provideNoOpCrashReporter(NetworkModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoOpCrashReporter());
  }
}
