package app.menu.display;

import app.analytics2.AnalyticsListener;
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
public final class DishItemMapper_Factory implements Factory<DishItemMapper> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<NorviRexChecker> isAlcoholicItemWhenExcludedProvider;

  private final Provider<BasketItemsMapper> basketItemsSummaryMapperProvider;

  public DishItemMapper_Factory(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<NorviRexChecker> isAlcoholicItemWhenExcludedProvider,
      Provider<BasketItemsMapper> basketItemsSummaryMapperProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.isAlcoholicItemWhenExcludedProvider = isAlcoholicItemWhenExcludedProvider;
    this.basketItemsSummaryMapperProvider = basketItemsSummaryMapperProvider;
  }

  @Override
  public DishItemMapper get() {
    return newInstance(eventLoggerProvider.get(), featureFlagManagerProvider.get(), isAlcoholicItemWhenExcludedProvider.get(), basketItemsSummaryMapperProvider.get());
  }

  public static DishItemMapper_Factory create(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<NorviRexChecker> isAlcoholicItemWhenExcludedProvider,
      Provider<BasketItemsMapper> basketItemsSummaryMapperProvider) {
    return new DishItemMapper_Factory(eventLoggerProvider, featureFlagManagerProvider, isAlcoholicItemWhenExcludedProvider, basketItemsSummaryMapperProvider);
  }

  public static DishItemMapper newInstance(AnalyticsListener eventLogger,
      FeatureFlagManager featureFlagManager, NorviRexChecker isAlcoholicItemWhenExcluded,
      BasketItemsMapper basketItemsSummaryMapper) {
    return new DishItemMapper(eventLogger, featureFlagManager, isAlcoholicItemWhenExcluded, basketItemsSummaryMapper);
  }
}
