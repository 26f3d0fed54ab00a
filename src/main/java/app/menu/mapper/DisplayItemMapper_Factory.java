package app.menu.mapper;

import app.menu.display.ItemPricer;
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
public final class DisplayItemMapper_Factory implements Factory<DisplayItemMapper> {
  private final Provider<ItemPricer> displayItemSelectorPriceMapperProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  public DisplayItemMapper_Factory(Provider<ItemPricer> displayItemSelectorPriceMapperProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    this.displayItemSelectorPriceMapperProvider = displayItemSelectorPriceMapperProvider;
    this.menuLoggerProvider = menuLoggerProvider;
  }

  @Override
  public DisplayItemMapper get() {
    return newInstance(displayItemSelectorPriceMapperProvider.get(), menuLoggerProvider.get());
  }

  public static DisplayItemMapper_Factory create(
      Provider<ItemPricer> displayItemSelectorPriceMapperProvider,
      Provider<MenuLogger> menuLoggerProvider) {
    return new DisplayItemMapper_Factory(displayItemSelectorPriceMapperProvider, menuLoggerProvider);
  }

  public static DisplayItemMapper newInstance(ItemPricer displayItemSelectorPriceMapper,
      MenuLogger menuLogger) {
    return new DisplayItemMapper(displayItemSelectorPriceMapper, menuLogger);
  }
}
