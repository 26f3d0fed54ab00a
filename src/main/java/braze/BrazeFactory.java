/*
 * Dagger factory that builds a RewardsPromotionsRepository from four injected providers. create
 * wraps the providers, and get draws one value from each and hands them to newInstance, which
 * calls the repository constructor. Nothing is cached here, so each get() returns a new repository
 * built from whatever the providers supply at that moment.
 */
package braze;

import com.braze.Braze;

import auth.AuthStateProvider;
import config.CountryCode;
import dagger.internal.Factory;
import app.feature.RewardsPromotionsFeature;
import javax.inject.Provider;

public final class BrazeFactory implements Factory<RewardsPromotionsRepository> {
  private final Provider<Braze> brazeProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<RewardsPromotionsFeature> rewardsPromotionsFeatureProvider;

  public BrazeFactory(Provider<Braze> brazeProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AuthStateProvider> authStateProviderProvider, Provider<RewardsPromotionsFeature> rewardsPromotionsFeatureProvider) {
    this.brazeProvider = brazeProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.rewardsPromotionsFeatureProvider = rewardsPromotionsFeatureProvider;
  }

  @Override
  public RewardsPromotionsRepository get() {
    // Providers are read in constructor-argument order on every call. A scoped or unscoped result
    // depends on how each provider was bound.
    return newInstance(brazeProvider.get(), countryCodeProvider.get(), authStateProviderProvider.get(), rewardsPromotionsFeatureProvider.get());
  }

  public static BrazeFactory create(Provider<Braze> brazeProvider, Provider<CountryCode> countryCodeProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<RewardsPromotionsFeature> rewardsPromotionsFeatureProvider) {
    return new BrazeFactory(brazeProvider, countryCodeProvider, authStateProviderProvider, rewardsPromotionsFeatureProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a repository without going through
   * providers.
   */
  public static RewardsPromotionsRepository newInstance(Braze braze, CountryCode countryCode, AuthStateProvider authStateProvider, RewardsPromotionsFeature rewardsPromotionsFeature) {
    return new RewardsPromotionsRepository(braze, countryCode, authStateProvider, rewardsPromotionsFeature);
  }
}
