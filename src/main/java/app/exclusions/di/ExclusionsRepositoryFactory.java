/*
 * A Dagger factory for CreateLinksSectionUseCase, built from courier-signup and corporate-ordering
 * feature toggles and an app URL provider. The three providers are stored unresolved, and get()
 * resolves them in order and returns a new use case from newInstance each time. create and
 * newInstance let generated code skip the constructor or the provider layer.
 */
package app.exclusions.di;

import app.checkout.features.CorporateOrderingFeature;
import app.checkout.features.CourierSignupFeature;
import app.legal.AppUrlProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an CreateLinksSectionUseCase. userProvider supplies the courier signup feature, tokenProvider
 * the corporate ordering feature, and featureProvider the URL provider.
 */
public final class ExclusionsRepositoryFactory implements Factory<CreateLinksSectionUseCase> {
    private final Provider<CourierSignupFeature> userProvider;
    private final Provider<CorporateOrderingFeature> tokenProvider;
    private final Provider<AppUrlProvider> featureProvider;

    public ExclusionsRepositoryFactory(Provider<CourierSignupFeature> provider,
                                       Provider<CorporateOrderingFeature> provider2,
                                       Provider<AppUrlProvider> provider3) {
        this.userProvider = provider;
        this.tokenProvider = provider2;
        this.featureProvider = provider3;
    }

    public static ExclusionsRepositoryFactory create(Provider<CourierSignupFeature> provider,
                                                     Provider<CorporateOrderingFeature> provider2,
                                                     Provider<AppUrlProvider> provider3) {
        return new ExclusionsRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * The argument order is courier signup, corporate ordering, then URL provider, the same as the
     * fields. newInstance can be called directly when the three values are already in hand.
     */
    public static CreateLinksSectionUseCase newInstance(CourierSignupFeature courierSignupFeature,
                                                   CorporateOrderingFeature
                                                           corporateOrderingFeature,
                                                   AppUrlProvider appUrlProvider) {
        return new CreateLinksSectionUseCase(courierSignupFeature, corporateOrderingFeature,
                appUrlProvider);
    }

    @Override
    public CreateLinksSectionUseCase get() {
        return newInstance(this.userProvider.get(), this.tokenProvider.get(),
                this.featureProvider.get());
    }
}
