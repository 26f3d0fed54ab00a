/*
 * Builds AccountCreationTracker instances for dependency injection through Dagger's Factory
 * contract. The two Provider fields are captured once at construction. Each get() call asks each
 * provider for its value and passes both to the static provide method. That method constructs a
 * new tracker every time, so nothing is cached here; create is the static entry point that wires
 * the providers.
 */
package account.analytics;

import app.firebase.TrackerChannel;

import features.SnowPlowEventsFeature;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountPresenterModule_Companion_ProvideAccountCreationPresenterFactory implements Factory<AccountCreationTracker> {
    private final Provider<TrackerChannel> dataProvider;

    private final Provider<SnowPlowEventsFeature> tokenProvider;

    public AccountPresenterModule_Companion_ProvideAccountCreationPresenterFactory(
            Provider<TrackerChannel> dataProvider,
            Provider<SnowPlowEventsFeature> tokenProvider) {
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
    }

    public static AccountPresenterModule_Companion_ProvideAccountCreationPresenterFactory create(
            Provider<TrackerChannel> dataProvider,
            Provider<SnowPlowEventsFeature> tokenProvider) {
        return new AccountPresenterModule_Companion_ProvideAccountCreationPresenterFactory(dataProvider, tokenProvider);
    }

    /**
     * Can also be called directly with ready values, skipping the providers entirely.
     */
    public static AccountCreationTracker provideAccountCreationPresenter(
            TrackerChannel dataTracker, SnowPlowEventsFeature tokenFeature) {
        return new AccountCreationTracker(dataTracker, tokenFeature);
    }

    @Override
    public AccountCreationTracker get() {
        return provideAccountCreationPresenter(dataProvider.get(), tokenProvider.get());
    }
}
