package app.orders.tracking;

import app.format.MoneyFormatter;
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
public final class PriceFormatter_Factory implements Factory<PriceFormatter> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public PriceFormatter_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public PriceFormatter get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static PriceFormatter_Factory create(Provider<MoneyFormatter> moneyFormatterProvider) {
    return new PriceFormatter_Factory(moneyFormatterProvider);
  }

  public static PriceFormatter newInstance(MoneyFormatter moneyFormatter) {
    return new PriceFormatter(moneyFormatter);
  }
}
