package menu.domain;

import app.menu.repository.RecommendationsRepository;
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
public final class CrossSellRecommendationsLoader_Factory implements Factory<CrossSellRecommendationsLoader> {
  private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CrossSellRecommendationsLoader_Factory(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CrossSellRecommendationsLoader get() {
    return newInstance(recommendationsRepositoryProvider.get(), featureFlagManagerProvider.get());
  }

  public static CrossSellRecommendationsLoader_Factory create(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CrossSellRecommendationsLoader_Factory(recommendationsRepositoryProvider, featureFlagManagerProvider);
  }

  public static CrossSellRecommendationsLoader newInstance(
      RecommendationsRepository recommendationsRepository, FeatureFlagManager featureFlagManager) {
    return new CrossSellRecommendationsLoader(recommendationsRepository, featureFlagManager);
  }
}
