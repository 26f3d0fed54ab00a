package app.menu.binding;

import android.content.Context;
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
public final class PriceDiscountDescriber_Factory implements Factory<PriceDiscountDescriber> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  public PriceDiscountDescriber_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PriceDiscountDescriber get() {
    return newInstance(moneyFormatterProvider.get(), contextProvider.get());
  }

  public static PriceDiscountDescriber_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider) {
    return new PriceDiscountDescriber_Factory(moneyFormatterProvider, contextProvider);
  }

  public static PriceDiscountDescriber newInstance(MoneyFormatter moneyFormatter, Context context) {
    return new PriceDiscountDescriber(moneyFormatter, context);
  }
}
