package injection;

import app.feature.FeatureToggle;
import auth.AuthStateProvider;
import braze.RewardsPromotionsRepository;
import com.braze.Braze;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("injection.RewardsScope")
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
public final class RewardsModule_PromotionsRepositoryFactory implements Factory<RewardsPromotionsRepository> {
  private final Provider<Braze> brazeProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public RewardsModule_PromotionsRepositoryFactory(Provider<Braze> brazeProvider,
      Provider<CountryCode> countryCodeProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.brazeProvider = brazeProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.authStateProvider = authStateProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RewardsPromotionsRepository get() {
    return promotionsRepository(brazeProvider.get(), countryCodeProvider.get(), authStateProvider.get(), factoryProvider.get());
  }

  public static RewardsModule_PromotionsRepositoryFactory create(Provider<Braze> brazeProvider,
      Provider<CountryCode> countryCodeProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new RewardsModule_PromotionsRepositoryFactory(brazeProvider, countryCodeProvider, authStateProvider, factoryProvider);
  }

  public static RewardsPromotionsRepository promotionsRepository(Braze braze,
      CountryCode countryCode, AuthStateProvider authStateProvider,
      FeatureToggle.FeatureFlagFactory factory) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.promotionsRepository(braze, countryCode, authStateProvider, factory));
  }
}
