/*
 * A Dagger factory for CreateAppSectionUseCase, built from the build config, the feature flag
 * manager, several feature toggles, country flag and canonical country id providers, and a service
 * availability checker. The constructor and create only store the providers. get() resolves them
 * and hands the values to newInstance in constructor order, returning a new use case on each call.
 */
package app.exclusions.di;

import app.countryflag.CanonicalCountryIdProvider;
import app.countryflag.CountryFlagProvider;
import app.feature.AlcoholSelfExclusionFeature;
import app.feature.BraneNexFeature;
import app.feature.LanguageSelectorFeature;
import app.platform.ServiceAvailabilityChecker;
import appconfig.JetBuildConfig;
import featureflags.FeatureFlagManager;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an CreateAppSectionUseCase from eight collaborators. The field and parameter names such as
 * networkProvider, basketProvider and addressHelpers do not match the injected types, so rely on
 * the generic types when wiring.
 */
public final class ExclusionsInteractorFactory implements Factory<CreateAppSectionUseCase> {
    /**
     * Mapping by type: networkProvider holds the build config, sessionProvider the flag manager,
     * basketProvider the BraneNexFeature, addressProvider the country flag provider,
     * restaurantProvider the canonical country id provider, orderProvider the language selector
     * feature, stateProvider the alcohol self-exclusion feature and paymentProvider the service
     * checker.
     */
    private final Provider<JetBuildConfig> networkProvider;
    private final Provider<FeatureFlagManager> sessionProvider;
    private final Provider<BraneNexFeature> basketProvider;
    private final Provider<CountryFlagProvider> addressProvider;
    private final Provider<CanonicalCountryIdProvider> restaurantProvider;
    private final Provider<LanguageSelectorFeature> orderProvider;
    private final Provider<AlcoholSelfExclusionFeature> stateProvider;
    private final Provider<ServiceAvailabilityChecker> paymentProvider;

    /**
     * The provider in each parameter position becomes the argument in the same position of
     * newInstance and of the use-case constructor.
     */
    public ExclusionsInteractorFactory(Provider<JetBuildConfig> provider,
            Provider<FeatureFlagManager> provider2,
            Provider<BraneNexFeature> provider3,
            Provider<CountryFlagProvider> provider4,
            Provider<CanonicalCountryIdProvider> provider5,
            Provider<LanguageSelectorFeature> provider6,
            Provider<AlcoholSelfExclusionFeature> provider7,
            Provider<ServiceAvailabilityChecker> provider8) {
        this.networkProvider = provider;
        this.sessionProvider = provider2;
        this.basketProvider = provider3;
        this.addressProvider = provider4;
        this.restaurantProvider = provider5;
        this.orderProvider = provider6;
        this.stateProvider = provider7;
        this.paymentProvider = provider8;
    }

    public static ExclusionsInteractorFactory create(Provider<JetBuildConfig> provider,
            Provider<FeatureFlagManager> provider2,
            Provider<BraneNexFeature> provider3,
            Provider<CountryFlagProvider> provider4,
            Provider<CanonicalCountryIdProvider> provider5,
            Provider<LanguageSelectorFeature> provider6,
            Provider<AlcoholSelfExclusionFeature> provider7,
            Provider<ServiceAvailabilityChecker> provider8) {
        return new ExclusionsInteractorFactory(provider, provider2, provider3, provider4, provider5,
                provider6, provider7, provider8);
    }

    /**
     * The argument order must stay in step with the CreateAppSectionUseCase constructor: build
     * config, flags, country switch, flag provider, country id, language selector, alcohol
     * exclusion, service checker.
     */
    public static CreateAppSectionUseCase newInstance(JetBuildConfig buildConfig,
                                                   FeatureFlagManager session,
                                                   BraneNexFeature countrySettings,
                                                   CountryFlagProvider addressHelpers,
                                                   CanonicalCountryIdProvider restaurantHelpers,
                                                   LanguageSelectorFeature orderSettings,
                                                   AlcoholSelfExclusionFeature locationSettingsProvider,
                                                   ServiceAvailabilityChecker paymentDetectorHelpers) {
        return new CreateAppSectionUseCase(buildConfig, session, countrySettings,
                addressHelpers, restaurantHelpers, orderSettings, locationSettingsProvider,
                paymentDetectorHelpers);
    }

    @Override
    public CreateAppSectionUseCase get() {
        // Providers are resolved in field order, which matches newInstance's parameters. A
        // provider that throws stops construction before any use case exists.
        return newInstance(this.networkProvider.get(),
                this.sessionProvider.get(),
                this.basketProvider.get(),
                this.addressProvider.get(),
                this.restaurantProvider.get(),
                this.orderProvider.get(),
                this.stateProvider.get(),
                this.paymentProvider.get());
    }
}
