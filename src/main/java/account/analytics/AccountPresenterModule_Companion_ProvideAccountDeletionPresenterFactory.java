package account.analytics;

import app.analytics2.AnalyticsListener;

import app.vouchers.factories.FormComponentEventLogger;

import tracking.AccountEventTracker;

import lv0.a_2;

import ws0.e_2;

/**
 * Creates an AccountDeletionTracker from three dependencies; each get builds a new instance and
 * reads all three providers again.
 */
public final class AccountPresenterModule_Companion_ProvideAccountDeletionPresenterFactory implements e_2<AccountDeletionTracker> {
    private final a_2<AnalyticsListener> accountProvider;

    private final a_2<FormComponentEventLogger> settingsProvider;

    private final a_2<AccountEventTracker> trackerProvider;

    public AccountPresenterModule_Companion_ProvideAccountDeletionPresenterFactory(
            a_2<AnalyticsListener> accountProvider,
            a_2<FormComponentEventLogger> settingsProvider,
            a_2<AccountEventTracker> trackerProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static AccountPresenterModule_Companion_ProvideAccountDeletionPresenterFactory create(
            a_2<AnalyticsListener> accountProvider,
            a_2<FormComponentEventLogger> settingsProvider,
            a_2<AccountEventTracker> trackerProvider) {
        return new AccountPresenterModule_Companion_ProvideAccountDeletionPresenterFactory(accountProvider, settingsProvider, trackerProvider);
    }

    /**
     * Constructor order is listener, form event logger, event tracker; swapping providers would
     * mismatch types only if they differ, so keep this order.
     */
    public static AccountDeletionTracker provideAccountDeletionPresenter(
            AnalyticsListener accountTracker, FormComponentEventLogger policyUrlProvider,
            AccountEventTracker tracker) {
        return new AccountDeletionTracker(accountTracker, policyUrlProvider, tracker);
    }

    @Override
    public AccountDeletionTracker get() {
        // Providers are read left to right before construction.
        return provideAccountDeletionPresenter(accountProvider.get(), settingsProvider.get(), trackerProvider.get());
    }
}
