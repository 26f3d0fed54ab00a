/*
 * Produces PasswordForgotTracker objects for Dagger by combining an AnalyticsListener with a
 * FormEventLogger. The providers are kept unchanged from construction. Each get() reads one value
 * from each provider, passes them to the static provide method and returns the newly constructed
 * tracker; nothing is memoised between calls.
 */
package account.analytics;

import app.analytics2.AnalyticsListener;

import app.vouchers.factories.FormEventLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountPresenterModule_Companion_ProvidePasswordForgotPresenterFactory implements Factory<PasswordForgotTracker> {
    private final Provider<AnalyticsListener> accountProvider;

    private final Provider<FormEventLogger> configProvider;

    public AccountPresenterModule_Companion_ProvidePasswordForgotPresenterFactory(
            Provider<AnalyticsListener> accountProvider,
            Provider<FormEventLogger> configProvider) {
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
    }

    public static AccountPresenterModule_Companion_ProvidePasswordForgotPresenterFactory create(
            Provider<AnalyticsListener> accountProvider,
            Provider<FormEventLogger> configProvider) {
        return new AccountPresenterModule_Companion_ProvidePasswordForgotPresenterFactory(accountProvider, configProvider);
    }

    /**
     * The FormEventLogger reaches the constructor positionally after the listener; both are
     * forwarded without checks, so callers must pass them in this order.
     */
    public static PasswordForgotTracker providePasswordForgotPresenter(
            AnalyticsListener accountTracker, FormEventLogger redirectPolicyProvider) {
        return new PasswordForgotTracker(accountTracker, redirectPolicyProvider);
    }

    @Override
    public PasswordForgotTracker get() {
        return providePasswordForgotPresenter(accountProvider.get(), configProvider.get());
    }
}
