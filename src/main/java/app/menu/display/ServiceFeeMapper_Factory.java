package app.menu.display;

import app.menu.telemetry.MenuLogger;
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
public final class ServiceFeeMapper_Factory implements Factory<ServiceFeeMapper> {
  private final Provider<MenuLogger> menuLoggerProvider;

  public ServiceFeeMapper_Factory(Provider<MenuLogger> menuLoggerProvider) {
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public ServiceFeeMapper get() {
    return newInstance(menuLoggerProvider.get());
  }

  public static ServiceFeeMapper_Factory create(Provider<MenuLogger> menuLoggerProvider) {
    return new ServiceFeeMapper_Factory(menuLoggerProvider);
  }

  public static ServiceFeeMapper newInstance(MenuLogger menuLogger) {
    return new ServiceFeeMapper(menuLogger);
  }
}
