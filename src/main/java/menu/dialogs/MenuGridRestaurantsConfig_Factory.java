package menu.dialogs;

import app.allowlist.AllowListLoader;
import app.menu.flags.MenuEnableAllowListFlag;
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
public final class MenuGridRestaurantsConfig_Factory implements Factory<MenuGridRestaurantsConfig> {
  private final Provider<AllowListLoader> getAllowSetProvider;

  private final Provider<MenuEnableAllowListFlag> menuEnableAllowedRestaurantsFeatureProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  public MenuGridRestaurantsConfig_Factory(Provider<AllowListLoader> getAllowSetProvider,
      Provider<MenuEnableAllowListFlag> menuEnableAllowedRestaurantsFeatureProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    this.getAllowSetProvider = getAllowSetProvider;
    this.menuEnableAllowedRestaurantsFeatureProvider = menuEnableAllowedRestaurantsFeatureProvider;
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public MenuGridRestaurantsConfig get() {
    return newInstance(getAllowSetProvider.get(), menuEnableAllowedRestaurantsFeatureProvider.get(), menuLoggerProvider.get());
  }

  public static MenuGridRestaurantsConfig_Factory create(
      Provider<AllowListLoader> getAllowSetProvider,
      Provider<MenuEnableAllowListFlag> menuEnableAllowedRestaurantsFeatureProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    return new MenuGridRestaurantsConfig_Factory(getAllowSetProvider, menuEnableAllowedRestaurantsFeatureProvider, menuLoggerProvider);
  }

  public static MenuGridRestaurantsConfig newInstance(AllowListLoader getAllowSet,
      MenuEnableAllowListFlag menuEnableAllowedRestaurantsFeature, MenuLogger menuLogger) {
    return new MenuGridRestaurantsConfig(getAllowSet, menuEnableAllowedRestaurantsFeature, menuLogger);
  }
}
