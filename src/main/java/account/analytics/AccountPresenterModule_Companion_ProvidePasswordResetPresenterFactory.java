package account.analytics;

import app.analytics2.AnalyticsListener;

import app.vouchers.factories.FormEventLogger;

import lv0.a_2;

import ws0.e_2;

/**
 * Creates a PasswordResetTracker from an AnalyticsListener and a FormEventLogger; a new tracker is
 * created per get.
 */
public final class AccountPresenterModule_Companion_ProvidePasswordResetPresenterFactory implements e_2<PasswordResetTracker> {
    private final a_2<AnalyticsListener> accountProvider;

    private final a_2<FormEventLogger> configProvider;

    public AccountPresenterModule_Companion_ProvidePasswordResetPresenterFactory(
            a_2<AnalyticsListener> accountProvider,
            a_2<FormEventLogger> configProvider) {
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
    }

    public static AccountPresenterModule_Companion_ProvidePasswordResetPresenterFactory create(
            a_2<AnalyticsListener> accountProvider,
            a_2<FormEventLogger> configProvider) {
        return new AccountPresenterModule_Companion_ProvidePasswordResetPresenterFactory(accountProvider, configProvider);
    }

    /**
     * Direct builder used by get; arguments pass through unchanged.
     */
    public static PasswordResetTracker providePasswordResetPresenter(
            AnalyticsListener accountTracker, FormEventLogger redirectPolicyProvider) {
        return new PasswordResetTracker(accountTracker, redirectPolicyProvider);
    }

    @Override
    public PasswordResetTracker get() {
        // Both providers are queried on every call.
        return providePasswordResetPresenter(accountProvider.get(), configProvider.get());
    }
}
