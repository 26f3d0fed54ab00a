package app.basket.presentation;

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
public final class OfferTextFormatter_Factory implements Factory<OfferTextFormatter> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OfferTextFormatter_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public OfferTextFormatter get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static OfferTextFormatter_Factory create(Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OfferTextFormatter_Factory(moneyFormatterProvider);
  }

  public static OfferTextFormatter newInstance(MoneyFormatter moneyFormatter) {
    return new OfferTextFormatter(moneyFormatter);
  }
}
