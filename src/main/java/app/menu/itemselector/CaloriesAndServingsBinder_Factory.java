package app.menu.itemselector;

import android.content.Context;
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
public final class CaloriesAndServingsBinder_Factory implements Factory<CaloriesAndServingsBinder> {
  private final Provider<ProductInfoFormatter> initialProductInfoFormatterProvider;

  private final Provider<Context> contextProvider;

  public CaloriesAndServingsBinder_Factory(
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<Context> contextProvider) {
    this.initialProductInfoFormatterProvider = initialProductInfoFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CaloriesAndServingsBinder get() {
    return newInstance(initialProductInfoFormatterProvider.get(), contextProvider.get());
  }

  public static CaloriesAndServingsBinder_Factory create(
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<Context> contextProvider) {
    return new CaloriesAndServingsBinder_Factory(initialProductInfoFormatterProvider, contextProvider);
  }

  public static CaloriesAndServingsBinder newInstance(
      ProductInfoFormatter initialProductInfoFormatter, Context context) {
    return new CaloriesAndServingsBinder(initialProductInfoFormatter, context);
  }
}
