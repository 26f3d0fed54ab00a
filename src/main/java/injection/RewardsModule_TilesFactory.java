package injection;

import app.component.LanraLiaTileRepository;
import app.credit.ContentProvider;
import app.feature.FeatureToggle;
import app.feature.PointsFeature;
import app.rewards.tellenia.TelleNiaTileRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import di.combined.AccountCreditTileRepository;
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
public final class RewardsModule_TilesFactory implements Factory<ContentProvider> {
  private final Provider<TelleNiaTileRepository> telleNiaProvider;

  private final Provider<AccountCreditTileRepository> accountCreditProvider;

  private final Provider<LanraLiaTileRepository> lanraLiaProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<PointsFeature> pointsFeatureProvider;

  public RewardsModule_TilesFactory(Provider<TelleNiaTileRepository> telleNiaProvider,
      Provider<AccountCreditTileRepository> accountCreditProvider,
      Provider<LanraLiaTileRepository> lanraLiaProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<PointsFeature> pointsFeatureProvider) {
    this.telleNiaProvider = telleNiaProvider;
    this.accountCreditProvider = accountCreditProvider;
    this.lanraLiaProvider = lanraLiaProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.factoryProvider = factoryProvider;
    this.pointsFeatureProvider = pointsFeatureProvider;
  }

  @Override
  public ContentProvider get() {
    return tiles(telleNiaProvider.get(), accountCreditProvider.get(), lanraLiaProvider.get(), featureFlagManagerProvider.get(), factoryProvider.get(), pointsFeatureProvider.get());
  }

  public static RewardsModule_TilesFactory create(Provider<TelleNiaTileRepository> telleNiaProvider,
      Provider<AccountCreditTileRepository> accountCreditProvider,
      Provider<LanraLiaTileRepository> lanraLiaProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<PointsFeature> pointsFeatureProvider) {
    return new RewardsModule_TilesFactory(telleNiaProvider, accountCreditProvider, lanraLiaProvider, featureFlagManagerProvider, factoryProvider, pointsFeatureProvider);
  }

  public static ContentProvider tiles(TelleNiaTileRepository telleNia,
      AccountCreditTileRepository accountCredit, LanraLiaTileRepository lanraLia,
      FeatureFlagManager featureFlagManager, FeatureToggle.FeatureFlagFactory factory,
      PointsFeature pointsFeature) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.tiles(telleNia, accountCredit, lanraLia, featureFlagManager, factory, pointsFeature));
  }
}
