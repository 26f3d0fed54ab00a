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
public final class ReorderFavouriteMapper_Factory implements Factory<ReorderFavouriteMapper> {
  private final Provider<MenuLogger> menuLoggerProvider;

  public ReorderFavouriteMapper_Factory(Provider<MenuLogger> menuLoggerProvider) {
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public ReorderFavouriteMapper get() {
    return newInstance(menuLoggerProvider.get());
  }

  public static ReorderFavouriteMapper_Factory create(Provider<MenuLogger> menuLoggerProvider) {
    return new ReorderFavouriteMapper_Factory(menuLoggerProvider);
  }

  public static ReorderFavouriteMapper newInstance(MenuLogger menuLogger) {
    return new ReorderFavouriteMapper(menuLogger);
  }
}
