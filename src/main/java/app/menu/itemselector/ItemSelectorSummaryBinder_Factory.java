package app.menu.itemselector;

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
public final class ItemSelectorSummaryBinder_Factory implements Factory<ItemSelectorSummaryBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  public ItemSelectorSummaryBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ItemSelectorSummaryBinder get() {
    return newInstance(moneyFormatterProvider.get(), contextProvider.get());
  }

  public static ItemSelectorSummaryBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider) {
    return new ItemSelectorSummaryBinder_Factory(moneyFormatterProvider, contextProvider);
  }

  public static ItemSelectorSummaryBinder newInstance(MoneyFormatter moneyFormatter,
      Context context) {
    return new ItemSelectorSummaryBinder(moneyFormatter, context);
  }
}
