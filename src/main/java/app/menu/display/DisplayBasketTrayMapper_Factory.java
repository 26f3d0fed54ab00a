package app.menu.display;

import app.format.MoneyFormatter;
import app.menu.flags.MenuShowTotalInBasketCtaToggle;
import app.menu.mapper.BasketStateMapper;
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
public final class DisplayBasketTrayMapper_Factory implements Factory<DisplayBasketTrayMapper> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BasketStateMapper> domainBasketTrayMapperProvider;

  private final Provider<MenuShowTotalInBasketCtaToggle> menuBasketCtaShowTotalFeatureProvider;

  public DisplayBasketTrayMapper_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketStateMapper> domainBasketTrayMapperProvider,
      Provider<MenuShowTotalInBasketCtaToggle> menuBasketCtaShowTotalFeatureProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.domainBasketTrayMapperProvider = domainBasketTrayMapperProvider;
    this.menuBasketCtaShowTotalFeatureProvider = menuBasketCtaShowTotalFeatureProvider;
  }

  @Override
  public DisplayBasketTrayMapper get() {
    return newInstance(moneyFormatterProvider.get(), domainBasketTrayMapperProvider.get(), menuBasketCtaShowTotalFeatureProvider.get());
  }

  public static DisplayBasketTrayMapper_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketStateMapper> domainBasketTrayMapperProvider,
      Provider<MenuShowTotalInBasketCtaToggle> menuBasketCtaShowTotalFeatureProvider) {
    return new DisplayBasketTrayMapper_Factory(moneyFormatterProvider, domainBasketTrayMapperProvider, menuBasketCtaShowTotalFeatureProvider);
  }

  public static DisplayBasketTrayMapper newInstance(MoneyFormatter moneyFormatter,
      BasketStateMapper domainBasketTrayMapper,
      MenuShowTotalInBasketCtaToggle menuBasketCtaShowTotalFeature) {
    return new DisplayBasketTrayMapper(moneyFormatter, domainBasketTrayMapper, menuBasketCtaShowTotalFeature);
  }
}
