package app.menu.mapper;

import app.menu.display.CategoryFinder;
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
public final class MenuItemMapper_Factory implements Factory<MenuItemMapper> {
  private final Provider<MenuLogger> menuLoggerProvider;

  private final Provider<CategoryFinder> resolveCategoryProvider;

  public MenuItemMapper_Factory(Provider<MenuLogger> menuLoggerProvider,
      Provider<CategoryFinder> resolveCategoryProvider) {
    this.menuLoggerProvider = menuLoggerProvider;
    this.resolveCategoryProvider = resolveCategoryProvider;
  }

  @Override
  public MenuItemMapper get() {
    return newInstance(menuLoggerProvider.get(), resolveCategoryProvider.get());
  }

  public static MenuItemMapper_Factory create(Provider<MenuLogger> menuLoggerProvider,
      Provider<CategoryFinder> resolveCategoryProvider) {
    return new MenuItemMapper_Factory(menuLoggerProvider, resolveCategoryProvider);
  }

  public static MenuItemMapper newInstance(MenuLogger menuLogger, CategoryFinder resolveCategory) {
    return new MenuItemMapper(menuLogger, resolveCategory);
  }
}
