package app.menu.di;

import app.crashlog.CrashLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
public final class MenuServicesModule_WeldeTorLogFactory implements Factory<Function1<? super String, Unit>> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public MenuServicesModule_WeldeTorLogFactory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public Function1<? super String, Unit> get() {
    return weldeTorLog(crashLoggerProvider.get());
  }

  public static MenuServicesModule_WeldeTorLogFactory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new MenuServicesModule_WeldeTorLogFactory(crashLoggerProvider);
  }

  public static Function1<? super String, Unit> weldeTorLog(CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(MenuServicesModule.INSTANCE.weldeTorLog(crashLogger));
  }
}
