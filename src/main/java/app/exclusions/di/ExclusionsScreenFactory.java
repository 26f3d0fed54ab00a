package app.exclusions.di;

import app.exclusions.data.FreeDeliveryUnlinkingUseCase;
import app.feature.LanraLiaFeature;
import app.inject.GetIsLanraLiaAccountUseCase;
import app.inject.GetLanraLiaBalanceUseCase;
import app.network.result.RewardsRepository;
import app.variant.BrandStringFormatter;
import auth.AuthStateProvider;
import featureflags.FeatureFlagManager;
import lv0.a_2;
import ws0.e_2;

/**
 * Produces a CreateAccountSectionUseCase. The field names do not describe their types:
 * sessionProvider yields the FeatureFlagManager, trackerProvider the AuthStateProvider, and so on.
 * Follow the declared types, not the names.
 */
public final class ExclusionsScreenFactory implements e_2<CreateAccountSectionUseCase> {
    private final a_2<FeatureFlagManager> sessionProvider;
    private final a_2<AuthStateProvider> trackerProvider;
    private final a_2<RewardsRepository> accountProvider;
    private final a_2<LanraLiaFeature> repositoryProvider;
    private final a_2<GetIsLanraLiaAccountUseCase> pricingProvider;
    private final a_2<GetLanraLiaBalanceUseCase> menuProvider;
    private final a_2<BrandStringFormatter> localeProvider;
    private final a_2<FreeDeliveryUnlinkingUseCase> exclusionsProvider;

    public ExclusionsScreenFactory(a_2<FeatureFlagManager> provider,
                                   a_2<AuthStateProvider> provider2,
                                   a_2<RewardsRepository> provider3,
                                   a_2<LanraLiaFeature> provider4,
                                   a_2<GetIsLanraLiaAccountUseCase> provider5,
                                   a_2<GetLanraLiaBalanceUseCase> provider6,
                                   a_2<BrandStringFormatter> provider7,
                                   a_2<FreeDeliveryUnlinkingUseCase> provider8) {
        this.sessionProvider = provider;
        this.trackerProvider = provider2;
        this.accountProvider = provider3;
        this.repositoryProvider = provider4;
        this.pricingProvider = provider5;
        this.menuProvider = provider6;
        this.localeProvider = provider7;
        this.exclusionsProvider = provider8;
    }

    public static ExclusionsScreenFactory create(a_2<FeatureFlagManager> provider,
                                                 a_2<AuthStateProvider> provider2,
                                                 a_2<RewardsRepository> provider3,
                                                 a_2<LanraLiaFeature> provider4,
                                                 a_2<GetIsLanraLiaAccountUseCase> provider5,
                                                 a_2<GetLanraLiaBalanceUseCase> provider6,
                                                 a_2<BrandStringFormatter> provider7,
                                                 a_2<FreeDeliveryUnlinkingUseCase> provider8) {
        return new ExclusionsScreenFactory(provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8);
    }

    /**
     * The parameter order is the constructor contract of CreateAccountSectionUseCase. Reordering
     * here without changing the constructor would swap same-typed arguments silently only if the
     * types matched; otherwise it fails to compile.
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
        // Pulls one instance from each of the eight providers in declaration order, which matches
        // the newInstance parameters. The unlinking use case is built by its own factory.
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
