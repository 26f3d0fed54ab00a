/*
 * Supplies LoginTracker instances through Dagger's Factory contract, using the same two dependency
 * types as the account-creation factory. get() pulls one TrackerChannel and one
 * SnowPlowEventsFeature from the stored providers. It forwards them to the static provide method,
 * which builds a new LoginTracker on every call.
 */
package account.analytics;

import app.firebase.TrackerChannel;

import features.SnowPlowEventsFeature;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountPresenterModule_Companion_ProvideLoginPresenterFactory implements Factory<LoginTracker> {
    private final Provider<TrackerChannel> dataProvider;

    private final Provider<SnowPlowEventsFeature> tokenProvider;

    public AccountPresenterModule_Companion_ProvideLoginPresenterFactory(
            Provider<TrackerChannel> dataProvider,
            Provider<SnowPlowEventsFeature> tokenProvider) {
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
    }

    public static AccountPresenterModule_Companion_ProvideLoginPresenterFactory create(
            Provider<TrackerChannel> dataProvider,
            Provider<SnowPlowEventsFeature> tokenProvider) {
        return new AccountPresenterModule_Companion_ProvideLoginPresenterFactory(dataProvider, tokenProvider);
    }

    /**
     * Can be called directly when both dependencies are already at hand; it performs no checks on
     * them and just forwards them to the constructor.
     */
    public static LoginTracker provideLoginPresenter(TrackerChannel dataTracker,
            SnowPlowEventsFeature tokenFeature) {
        return new LoginTracker(dataTracker, tokenFeature);
    }

    @Override
    public LoginTracker get() {
        return provideLoginPresenter(dataProvider.get(), tokenProvider.get());
    }
}
