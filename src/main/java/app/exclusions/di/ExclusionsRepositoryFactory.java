package app.exclusions.di;

import app.checkout.features.CorporateOrderingFeature;
import app.checkout.features.CourierSignupFeature;
import app.legal.AppUrlProvider;
import lv0.a_2;
import ws0.e_2;

/**
 * Builds an ExclusionsRepository. userProvider supplies the courier signup feature, tokenProvider
 * the corporate ordering feature, and featureProvider the URL provider.
 */
public final class ExclusionsRepositoryFactory implements e_2<ExclusionsRepository> {
    private final a_2<CourierSignupFeature> userProvider;
    private final a_2<CorporateOrderingFeature> tokenProvider;
    private final a_2<AppUrlProvider> featureProvider;

    public ExclusionsRepositoryFactory(a_2<CourierSignupFeature> provider,
                                       a_2<CorporateOrderingFeature> provider2,
                                       a_2<AppUrlProvider> provider3) {
        this.userProvider = provider;
        this.tokenProvider = provider2;
        this.featureProvider = provider3;
    }

    public static ExclusionsRepositoryFactory create(a_2<CourierSignupFeature> provider,
                                                     a_2<CorporateOrderingFeature> provider2,
                                                     a_2<AppUrlProvider> provider3) {
        return new ExclusionsRepositoryFactory(provider, provider2, provider3);
    }

    public static ExclusionsRepository newInstance(CourierSignupFeature courierSignupFeature,
                                                   CorporateOrderingFeature
                                                           corporateOrderingFeature,
                                                   AppUrlProvider appUrlProvider) {
        return new ExclusionsRepository(courierSignupFeature, corporateOrderingFeature,
                appUrlProvider);
    }

    @Override
    public ExclusionsRepository get() {
        // Providers are read on every call, so each repository gets the current bindings.
        return newInstance(this.userProvider.get(), this.tokenProvider.get(),
                this.featureProvider.get());
    }
}
