package orders.ui;

import app.crashlog.CrashLogger;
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
public final class OrdersScreenLifecycleLogger_Factory implements Factory<OrdersScreenLifecycleLogger> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public OrdersScreenLifecycleLogger_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public OrdersScreenLifecycleLogger get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static OrdersScreenLifecycleLogger_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new OrdersScreenLifecycleLogger_Factory(crashLoggerProvider);
  }

  public static OrdersScreenLifecycleLogger newInstance(CrashLogger crashLogger) {
    return new OrdersScreenLifecycleLogger(crashLogger);
  }
}
