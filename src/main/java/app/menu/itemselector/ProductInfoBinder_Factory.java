package app.menu.itemselector;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class ProductInfoBinder_Factory implements Factory<ProductInfoBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<ProductInfoFormatter> initialProductInfoFormatterProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ProductInfoBinder_Factory(Provider<Context> contextProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.contextProvider = contextProvider;
    this.initialProductInfoFormatterProvider = initialProductInfoFormatterProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ProductInfoBinder get() {
    return newInstance(contextProvider.get(), initialProductInfoFormatterProvider.get(), featureFlagManagerProvider.get());
  }

  public static ProductInfoBinder_Factory create(Provider<Context> contextProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ProductInfoBinder_Factory(contextProvider, initialProductInfoFormatterProvider, featureFlagManagerProvider);
  }

  public static ProductInfoBinder newInstance(Context context,
      ProductInfoFormatter initialProductInfoFormatter, FeatureFlagManager featureFlagManager) {
    return new ProductInfoBinder(context, initialProductInfoFormatter, featureFlagManager);
  }
}
