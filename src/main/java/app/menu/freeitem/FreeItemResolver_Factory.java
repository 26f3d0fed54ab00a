package app.menu.freeitem;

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
public final class FreeItemResolver_Factory implements Factory<FreeItemResolver> {
  private final Provider<MenuLogger> menuLoggerProvider;

  public FreeItemResolver_Factory(Provider<MenuLogger> menuLoggerProvider) {
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public FreeItemResolver get() {
    return newInstance(menuLoggerProvider.get());
  }

  public static FreeItemResolver_Factory create(Provider<MenuLogger> menuLoggerProvider) {
    return new FreeItemResolver_Factory(menuLoggerProvider);
  }

  public static FreeItemResolver newInstance(MenuLogger menuLogger) {
    return new FreeItemResolver(menuLogger);
  }
}
