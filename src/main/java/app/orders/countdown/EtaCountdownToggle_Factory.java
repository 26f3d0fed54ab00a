package app.orders.countdown;

import app.feature.FeatureToggle;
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
public final class EtaCountdownToggle_Factory implements Factory<EtaCountdownToggle> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public EtaCountdownToggle_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EtaCountdownToggle get() {
    return newInstance(factoryProvider.get());
  }

  public static EtaCountdownToggle_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new EtaCountdownToggle_Factory(factoryProvider);
  }

  public static EtaCountdownToggle newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new EtaCountdownToggle(factory);
  }
}
