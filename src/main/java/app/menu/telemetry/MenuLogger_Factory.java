package app.menu.telemetry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class MenuLogger_Factory implements Factory<MenuLogger> {
  private final Provider<Kirk> kirkProvider;

  private final Provider<String> restaurantSeoNameProvider;

  private final Provider<String> originProvider;

  public MenuLogger_Factory(Provider<Kirk> kirkProvider, Provider<String> restaurantSeoNameProvider,
      Provider<String> originProvider) {
    this.kirkProvider = kirkProvider;
    this.restaurantSeoNameProvider = restaurantSeoNameProvider;
    this.originProvider = originProvider;
  }

  @Override
  public MenuLogger get() {
    return newInstance(kirkProvider.get(), restaurantSeoNameProvider.get(), originProvider.get());
  }

  public static MenuLogger_Factory create(Provider<Kirk> kirkProvider,
      Provider<String> restaurantSeoNameProvider, Provider<String> originProvider) {
    return new MenuLogger_Factory(kirkProvider, restaurantSeoNameProvider, originProvider);
  }

  public static MenuLogger newInstance(Kirk kirk, String restaurantSeoName, String origin) {
    return new MenuLogger(kirk, restaurantSeoName, origin);
  }
}
