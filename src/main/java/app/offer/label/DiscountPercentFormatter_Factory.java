package app.offer.label;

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
public final class DiscountPercentFormatter_Factory implements Factory<DiscountPercentFormatter> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public DiscountPercentFormatter_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public DiscountPercentFormatter get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static DiscountPercentFormatter_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DiscountPercentFormatter_Factory(moneyFormatterProvider);
  }

  public static DiscountPercentFormatter newInstance(MoneyFormatter moneyFormatter) {
    return new DiscountPercentFormatter(moneyFormatter);
  }
}
