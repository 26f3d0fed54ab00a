package account.analytics;

import app.firebase.TrackerChannel;

import snowplow.SnowPlowEventsFeature;

import lv0.a_2;

import ws0.e_2;

/**
 * Creates an AccountCreationTracker from a TrackerChannel and a SnowPlowEventsFeature; a new
 * tracker is built on every get.
 */
public final class AccountPresenterModule_Companion_ProvideAccountCreationPresenterFactory implements e_2<AccountCreationTracker> {
    private final a_2<TrackerChannel> dataProvider;

    private final a_2<SnowPlowEventsFeature> tokenProvider;

    public AccountPresenterModule_Companion_ProvideAccountCreationPresenterFactory(
            a_2<TrackerChannel> dataProvider,
            a_2<SnowPlowEventsFeature> tokenProvider) {
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
    }

    public static AccountPresenterModule_Companion_ProvideAccountCreationPresenterFactory create(
            a_2<TrackerChannel> dataProvider,
            a_2<SnowPlowEventsFeature> tokenProvider) {
        return new AccountPresenterModule_Companion_ProvideAccountCreationPresenterFactory(dataProvider, tokenProvider);
    }

    /**
     * Static path lets callers build the tracker directly without a provider.
     */
    public static AccountCreationTracker provideAccountCreationPresenter(
            TrackerChannel dataTracker, SnowPlowEventsFeature tokenFeature) {
        return new AccountCreationTracker(dataTracker, tokenFeature);
    }

    @Override
    public AccountCreationTracker get() {
        // Argument order must match the constructor: channel first, feature second.
        return provideAccountCreationPresenter(dataProvider.get(), tokenProvider.get());
    }
}
