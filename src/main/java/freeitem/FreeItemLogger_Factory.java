package freeitem;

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
public final class FreeItemLogger_Factory implements Factory<FreeItemLogger> {
  private final Provider<MenuLogger> menuLoggerProvider;

  public FreeItemLogger_Factory(Provider<MenuLogger> menuLoggerProvider) {
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public FreeItemLogger get() {
    return newInstance(menuLoggerProvider.get());
  }

  public static FreeItemLogger_Factory create(Provider<MenuLogger> menuLoggerProvider) {
    return new FreeItemLogger_Factory(menuLoggerProvider);
  }

  public static FreeItemLogger newInstance(MenuLogger menuLogger) {
    return new FreeItemLogger(menuLogger);
  }
}
