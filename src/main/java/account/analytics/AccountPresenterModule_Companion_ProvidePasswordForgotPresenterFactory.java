package account.analytics;

import app.analytics2.AnalyticsListener;

import app.vouchers.factories.FormEventLogger;

import lv0.a_2;

import ws0.e_2;

/**
 * Creates a PasswordForgotTracker from an AnalyticsListener and a FormEventLogger; a new tracker
 * is made per get.
 */
public final class AccountPresenterModule_Companion_ProvidePasswordForgotPresenterFactory implements e_2<PasswordForgotTracker> {
    private final a_2<AnalyticsListener> accountProvider;

    private final a_2<FormEventLogger> configProvider;

    public AccountPresenterModule_Companion_ProvidePasswordForgotPresenterFactory(
            a_2<AnalyticsListener> accountProvider,
            a_2<FormEventLogger> configProvider) {
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
    }

    public static AccountPresenterModule_Companion_ProvidePasswordForgotPresenterFactory create(
            a_2<AnalyticsListener> accountProvider,
            a_2<FormEventLogger> configProvider) {
        return new AccountPresenterModule_Companion_ProvidePasswordForgotPresenterFactory(accountProvider, configProvider);
    }

    /**
     * Direct builder used by get; passes both dependencies unchanged.
     */
    public static PasswordForgotTracker providePasswordForgotPresenter(
            AnalyticsListener accountTracker, FormEventLogger redirectPolicyProvider) {
        return new PasswordForgotTracker(accountTracker, redirectPolicyProvider);
    }

    @Override
    public PasswordForgotTracker get() {
        // Fresh values are fetched from both providers on each call.
        return providePasswordForgotPresenter(accountProvider.get(), configProvider.get());
    }
}
