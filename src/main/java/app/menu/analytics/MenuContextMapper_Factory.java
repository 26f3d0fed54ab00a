package app.menu.analytics;

import app.menu.display.MenuServiceResolver;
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
public final class MenuContextMapper_Factory implements Factory<MenuContextMapper> {
  private final Provider<MenuServiceResolver> tempOfflineMapperProvider;

  public MenuContextMapper_Factory(Provider<MenuServiceResolver> tempOfflineMapperProvider) {
    this.tempOfflineMapperProvider = tempOfflineMapperProvider;
  }

  @Override
  public MenuContextMapper get() {
    return newInstance(tempOfflineMapperProvider.get());
  }

  public static MenuContextMapper_Factory create(
      Provider<MenuServiceResolver> tempOfflineMapperProvider) {
    return new MenuContextMapper_Factory(tempOfflineMapperProvider);
  }

  public static MenuContextMapper newInstance(MenuServiceResolver tempOfflineMapper) {
    return new MenuContextMapper(tempOfflineMapper);
  }
}
