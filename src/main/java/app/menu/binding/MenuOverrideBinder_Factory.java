package app.menu.binding;

import app.format.MoneyFormatter;
import app.menu.flags.DynamicServiceFeeFlag;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class MenuOverrideBinder_Factory implements Factory<MenuOverrideBinder> {
  private final Provider<RatingsDataHeaderBinder> ratingsDataHeaderBinderProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<DynamicServiceFeeFlag> dynamicServiceFeeFeatureProvider;

  public MenuOverrideBinder_Factory(
      Provider<RatingsDataHeaderBinder> ratingsDataHeaderBinderProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DynamicServiceFeeFlag> dynamicServiceFeeFeatureProvider) {
    this.ratingsDataHeaderBinderProvider = ratingsDataHeaderBinderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.dynamicServiceFeeFeatureProvider = dynamicServiceFeeFeatureProvider;
  }

  @Override
  public MenuOverrideBinder get() {
    return newInstance(ratingsDataHeaderBinderProvider.get(), moneyFormatterProvider.get(), featureFlagManagerProvider.get(), dynamicServiceFeeFeatureProvider.get());
  }

  public static MenuOverrideBinder_Factory create(
      Provider<RatingsDataHeaderBinder> ratingsDataHeaderBinderProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DynamicServiceFeeFlag> dynamicServiceFeeFeatureProvider) {
    return new MenuOverrideBinder_Factory(ratingsDataHeaderBinderProvider, moneyFormatterProvider, featureFlagManagerProvider, dynamicServiceFeeFeatureProvider);
  }

  public static MenuOverrideBinder newInstance(RatingsDataHeaderBinder ratingsDataHeaderBinder,
      MoneyFormatter moneyFormatter, FeatureFlagManager featureFlagManager,
      DynamicServiceFeeFlag dynamicServiceFeeFeature) {
    return new MenuOverrideBinder(ratingsDataHeaderBinder, moneyFormatter, featureFlagManager, dynamicServiceFeeFeature);
  }
}
