package menu.format;

import app.format.MoneyFormatter;
import app.menu.flags.MenuDisplayDepositFlag;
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
public final class DepositFormatter_Factory implements Factory<DepositFormatter> {
  private final Provider<MenuDisplayDepositFlag> depositFeatureProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public DepositFormatter_Factory(Provider<MenuDisplayDepositFlag> depositFeatureProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.depositFeatureProvider = depositFeatureProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public DepositFormatter get() {
    return newInstance(depositFeatureProvider.get(), moneyFormatterProvider.get());
  }

  public static DepositFormatter_Factory create(
      Provider<MenuDisplayDepositFlag> depositFeatureProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DepositFormatter_Factory(depositFeatureProvider, moneyFormatterProvider);
  }

  public static DepositFormatter newInstance(MenuDisplayDepositFlag depositFeature,
      MoneyFormatter moneyFormatter) {
    return new DepositFormatter(depositFeature, moneyFormatter);
  }
}
