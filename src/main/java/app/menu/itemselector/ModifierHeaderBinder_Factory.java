package app.menu.itemselector;

import android.content.Context;
import app.format.MoneyFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.format.ProductInfoFormatter;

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
public final class ModifierHeaderBinder_Factory implements Factory<ModifierHeaderBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProductInfoFormatter> initialProductInfoFormatterProvider;

  public ModifierHeaderBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
    this.initialProductInfoFormatterProvider = initialProductInfoFormatterProvider;
  }

  @Override
  public ModifierHeaderBinder get() {
    return newInstance(moneyFormatterProvider.get(), contextProvider.get(), initialProductInfoFormatterProvider.get());
  }

  public static ModifierHeaderBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider) {
    return new ModifierHeaderBinder_Factory(moneyFormatterProvider, contextProvider, initialProductInfoFormatterProvider);
  }

  public static ModifierHeaderBinder newInstance(MoneyFormatter moneyFormatter, Context context,
      ProductInfoFormatter initialProductInfoFormatter) {
    return new ModifierHeaderBinder(moneyFormatter, context, initialProductInfoFormatter);
  }
}
