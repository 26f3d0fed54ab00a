package app.menu.mapper;

import app.menu.display.NorviRexChecker;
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
public final class CrossSellMapper_Factory implements Factory<CrossSellMapper> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<NorviRexChecker> isAlcoholicItemWhenExcludedProvider;

  public CrossSellMapper_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<NorviRexChecker> isAlcoholicItemWhenExcludedProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.isAlcoholicItemWhenExcludedProvider = isAlcoholicItemWhenExcludedProvider;
  }

  @Override
  public CrossSellMapper get() {
    return newInstance(featureFlagManagerProvider.get(), isAlcoholicItemWhenExcludedProvider.get());
  }

  public static CrossSellMapper_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<NorviRexChecker> isAlcoholicItemWhenExcludedProvider) {
    return new CrossSellMapper_Factory(featureFlagManagerProvider, isAlcoholicItemWhenExcludedProvider);
  }

  public static CrossSellMapper newInstance(FeatureFlagManager featureFlagManager,
      NorviRexChecker isAlcoholicItemWhenExcluded) {
    return new CrossSellMapper(featureFlagManager, isAlcoholicItemWhenExcluded);
  }
}
