package account.analytics;

import app.firebase.TrackerChannel;

import snowplow.SnowPlowEventsFeature;

import lv0.a_2;

import ws0.e_2;

/**
 * Creates a LoginTracker from a TrackerChannel and a SnowPlowEventsFeature; every get constructs a
 * new tracker.
 */
public final class AccountPresenterModule_Companion_ProvideLoginPresenterFactory implements e_2<LoginTracker> {
    private final a_2<TrackerChannel> dataProvider;

    private final a_2<SnowPlowEventsFeature> tokenProvider;

    public AccountPresenterModule_Companion_ProvideLoginPresenterFactory(
            a_2<TrackerChannel> dataProvider,
            a_2<SnowPlowEventsFeature> tokenProvider) {
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
    }

    public static AccountPresenterModule_Companion_ProvideLoginPresenterFactory create(
            a_2<TrackerChannel> dataProvider,
            a_2<SnowPlowEventsFeature> tokenProvider) {
        return new AccountPresenterModule_Companion_ProvideLoginPresenterFactory(dataProvider, tokenProvider);
    }

    /**
     * Direct builder used by get; arguments go to the constructor in the same order.
     */
    public static LoginTracker provideLoginPresenter(TrackerChannel dataTracker,
            SnowPlowEventsFeature tokenFeature) {
        return new LoginTracker(dataTracker, tokenFeature);
    }

    @Override
    public LoginTracker get() {
        // Both providers are queried on every call.
        return provideLoginPresenter(dataProvider.get(), tokenProvider.get());
    }
}
