package app.di4;

import analytics.context.ConsentProvider;
import app.feature.DataConsentFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AnalyticsModule2_ProvideConsentManagerFactory implements Factory<ConsentProvider> {
  private final AnalyticsModule2 module;

  private final Provider<DataConsentFeature> dataConsentOnHomeFeatureProvider;

  public AnalyticsModule2_ProvideConsentManagerFactory(AnalyticsModule2 module,
      Provider<DataConsentFeature> dataConsentOnHomeFeatureProvider) {
    this.module = module;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
  }

  @Override
  public ConsentProvider get() {
    return provideConsentManager(module, dataConsentOnHomeFeatureProvider.get());
  }

  public static AnalyticsModule2_ProvideConsentManagerFactory create(AnalyticsModule2 module,
      Provider<DataConsentFeature> dataConsentOnHomeFeatureProvider) {
    return new AnalyticsModule2_ProvideConsentManagerFactory(module, dataConsentOnHomeFeatureProvider);
  }

  public static ConsentProvider provideConsentManager(AnalyticsModule2 instance,
      DataConsentFeature dataConsentOnHomeFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManager(dataConsentOnHomeFeature));
  }
}
