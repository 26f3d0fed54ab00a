/*
 * A Dagger factory for CreateAccountSectionUseCase. It combines the feature flag manager, auth
 * state, a rewards repository, the LanraLiaFeature with its account-check and balance use cases, a
 * brand string formatter, and the FreeDeliveryUnlinkingUseCase type that ExclusionsStringsFactory
 * builds. The providers are kept unresolved until get(), which resolves all eight in order and
 * passes them to newInstance, producing a new use case on every call.
 */
package app.exclusions.di;

import app.exclusions.data.FreeDeliveryUnlinkingUseCase;
import app.feature.LanraLiaFeature;
import app.inject.GetIsLanraLiaAccountUseCase;
import app.inject.GetLanraLiaBalanceUseCase;
import app.network.result.RewardsRepository;
import app.variant.BrandStringFormatter;
import auth.AuthStateProvider;
import featureflags.FeatureFlagManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExclusionsScreenFactory implements Factory<CreateAccountSectionUseCase> {
    /**
     * Mapping by type: sessionProvider holds the flag manager, trackerProvider the auth state
     * provider, accountProvider the rewards repository, repositoryProvider the LanraLiaFeature,
     * pricingProvider the account-check use case, menuProvider the balance use case,
     * localeProvider the string formatter and exclusionsProvider the unlinking use case.
     */
    private final Provider<FeatureFlagManager> sessionProvider;
    private final Provider<AuthStateProvider> trackerProvider;
    private final Provider<RewardsRepository> accountProvider;
    private final Provider<LanraLiaFeature> repositoryProvider;
    private final Provider<GetIsLanraLiaAccountUseCase> pricingProvider;
    private final Provider<GetLanraLiaBalanceUseCase> menuProvider;
    private final Provider<BrandStringFormatter> localeProvider;
    private final Provider<FreeDeliveryUnlinkingUseCase> exclusionsProvider;

    /**
     * Parameter positions match the field order and newInstance's parameters.
     */
    public ExclusionsScreenFactory(Provider<FeatureFlagManager> provider,
                                   Provider<AuthStateProvider> provider2,
                                   Provider<RewardsRepository> provider3,
                                   Provider<LanraLiaFeature> provider4,
                                   Provider<GetIsLanraLiaAccountUseCase> provider5,
                                   Provider<GetLanraLiaBalanceUseCase> provider6,
                                   Provider<BrandStringFormatter> provider7,
                                   Provider<FreeDeliveryUnlinkingUseCase> provider8) {
        this.sessionProvider = provider;
        this.trackerProvider = provider2;
        this.accountProvider = provider3;
        this.repositoryProvider = provider4;
        this.pricingProvider = provider5;
        this.menuProvider = provider6;
        this.localeProvider = provider7;
        this.exclusionsProvider = provider8;
    }

    public static ExclusionsScreenFactory create(Provider<FeatureFlagManager> provider,
                                                 Provider<AuthStateProvider> provider2,
                                                 Provider<RewardsRepository> provider3,
                                                 Provider<LanraLiaFeature> provider4,
                                                 Provider<GetIsLanraLiaAccountUseCase> provider5,
                                                 Provider<GetLanraLiaBalanceUseCase> provider6,
                                                 Provider<BrandStringFormatter> provider7,
                                                 Provider<FreeDeliveryUnlinkingUseCase> provider8) {
        return new ExclusionsScreenFactory(provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8);
    }

    /**
     * stateProvider here is the resolved AuthStateProvider value, not a provider wrapper. Values
     * reach the constructor in the order they arrive.
     */
    public static CreateAccountSectionUseCase newInstance(FeatureFlagManager featureFlagManager,
                                                          AuthStateProvider stateProvider,
                                                          RewardsRepository rewardsRepository,
                                                          LanraLiaFeature lanraLiaFeature,
                                                          GetIsLanraLiaAccountUseCase getIsLanraLiaAccountUseCase,
                                                          GetLanraLiaBalanceUseCase getLanraLiaBalanceUseCase,
                                                          BrandStringFormatter brandStringFormatter,
                                                          FreeDeliveryUnlinkingUseCase
                                                                  freeDeliveryUnlinkingUseCase) {
        return new CreateAccountSectionUseCase(featureFlagManager, stateProvider, rewardsRepository, lanraLiaFeature,
                getIsLanraLiaAccountUseCase, getLanraLiaBalanceUseCase, brandStringFormatter,
                freeDeliveryUnlinkingUseCase);
    }

    @Override
    public CreateAccountSectionUseCase get() {
        // The resolution order follows the fields. A failing provider stops the build before the
        // use case is constructed.
        return newInstance(this.sessionProvider.get(),
                this.trackerProvider.get(),
                this.accountProvider.get(),
                this.repositoryProvider.get(),
                this.pricingProvider.get(),
                this.menuProvider.get(),
                this.localeProvider.get(),
                this.exclusionsProvider.get());
    }
}
