/*
 * Produces PasswordResetTracker objects for Dagger from the same two dependency types as the
 * password-forgot factory. get() asks the account provider first and the config provider second,
 * then forwards both values to the static provide method. That method calls the constructor
 * afresh, so every get() returns a separate tracker.
 */
package account.analytics;

import app.analytics2.AnalyticsListener;

import app.vouchers.factories.FormEventLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountPresenterModule_Companion_ProvidePasswordResetPresenterFactory implements Factory<PasswordResetTracker> {
    private final Provider<AnalyticsListener> accountProvider;

    private final Provider<FormEventLogger> configProvider;

    public AccountPresenterModule_Companion_ProvidePasswordResetPresenterFactory(
            Provider<AnalyticsListener> accountProvider,
            Provider<FormEventLogger> configProvider) {
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
    }

    public static AccountPresenterModule_Companion_ProvidePasswordResetPresenterFactory create(
            Provider<AnalyticsListener> accountProvider,
            Provider<FormEventLogger> configProvider) {
        return new AccountPresenterModule_Companion_ProvidePasswordResetPresenterFactory(accountProvider, configProvider);
    }

    public static PasswordResetTracker providePasswordResetPresenter(
            AnalyticsListener accountTracker, FormEventLogger redirectPolicyProvider) {
        return new PasswordResetTracker(accountTracker, redirectPolicyProvider);
    }

    /**
     * Provider lookups happen here at request time rather than at construction, so dependencies
     * are resolved only when a tracker is actually requested.
     */
    @Override
    public PasswordResetTracker get() {
        return providePasswordResetPresenter(accountProvider.get(), configProvider.get());
    }
}
