package app.exclusions.di;

import app.countryflag.CanonicalCountryIdProvider;
import app.countryflag.CountryFlagProvider;
import app.feature.AlcoholSelfExclusionFeature;
import app.feature.BraneNexFeature;
import app.feature.LanguageSelectorFeature;
import app.platform.ServiceAvailabilityChecker;
import appconfig.BuildConfig;
import featureflags.FeatureFlagManager;
import lv0.a_2;
import ws0.e_2;

/**
 * Builds an ExclusionsInteractor from eight collaborators. The field and parameter names such as
 * networkProvider, basketProvider and addressHelpers do not match the injected types, so rely on
 * the generic types when wiring.
 */
public final class ExclusionsInteractorFactory implements e_2<ExclusionsInteractor> {
    private final a_2<BuildConfig> networkProvider;
    private final a_2<FeatureFlagManager> sessionProvider;
    private final a_2<BraneNexFeature> basketProvider;
    private final a_2<CountryFlagProvider> addressProvider;
    private final a_2<CanonicalCountryIdProvider> restaurantProvider;
    private final a_2<LanguageSelectorFeature> orderProvider;
    private final a_2<AlcoholSelfExclusionFeature> stateProvider;
    private final a_2<ServiceAvailabilityChecker> paymentProvider;

    public ExclusionsInteractorFactory(a_2<BuildConfig> provider,
            a_2<FeatureFlagManager> provider2,
            a_2<BraneNexFeature> provider3,
            a_2<CountryFlagProvider> provider4,
            a_2<CanonicalCountryIdProvider> provider5,
            a_2<LanguageSelectorFeature> provider6,
            a_2<AlcoholSelfExclusionFeature> provider7,
            a_2<ServiceAvailabilityChecker> provider8) {
        this.networkProvider = provider;
        this.sessionProvider = provider2;
        this.basketProvider = provider3;
        this.addressProvider = provider4;
        this.restaurantProvider = provider5;
        this.orderProvider = provider6;
        this.stateProvider = provider7;
        this.paymentProvider = provider8;
    }

    public static ExclusionsInteractorFactory create(a_2<BuildConfig> provider,
            a_2<FeatureFlagManager> provider2,
            a_2<BraneNexFeature> provider3,
            a_2<CountryFlagProvider> provider4,
            a_2<CanonicalCountryIdProvider> provider5,
            a_2<LanguageSelectorFeature> provider6,
            a_2<AlcoholSelfExclusionFeature> provider7,
            a_2<ServiceAvailabilityChecker> provider8) {
        return new ExclusionsInteractorFactory(provider, provider2, provider3, provider4, provider5,
                provider6, provider7, provider8);
    }

    /**
     * The argument order must stay in step with the ExclusionsInteractor constructor: build
     * config, flags, country switch, flag provider, country id, language selector, alcohol
     * exclusion, service checker.
     */
    public static ExclusionsInteractor newInstance(BuildConfig buildConfig,
                                                   FeatureFlagManager session,
                                                   BraneNexFeature countrySettings,
                                                   CountryFlagProvider addressHelpers,
                                                   CanonicalCountryIdProvider restaurantHelpers,
                                                   LanguageSelectorFeature orderSettings,
                                                   AlcoholSelfExclusionFeature locationSettingsProvider,
                                                   ServiceAvailabilityChecker paymentDetectorHelpers) {
        return new ExclusionsInteractor(buildConfig, session, countrySettings,
                addressHelpers, restaurantHelpers, orderSettings, locationSettingsProvider,
                paymentDetectorHelpers);
    }

    @Override
    public ExclusionsInteractor get() {
        // Each call makes a fresh interactor, with no caching.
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
