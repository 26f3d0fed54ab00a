/*
 * Builds AccountDeletionTracker objects for injection through Dagger's Factory interface. Three
 * providers are stored at construction and read only in get(). get() requests one value from each,
 * in the order account, settings, tracker, and hands them to the static provide method. That
 * method calls the constructor each time, so repeated get() calls yield distinct trackers.
 */
package account.analytics;

import app.analytics2.AnalyticsListener;

import app.vouchers.factories.FormComponentEventLogger;

import lorvirix.AccountEventTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountPresenterModule_Companion_ProvideAccountDeletionPresenterFactory implements Factory<AccountDeletionTracker> {
    private final Provider<AnalyticsListener> accountProvider;

    private final Provider<FormComponentEventLogger> settingsProvider;

    private final Provider<AccountEventTracker> trackerProvider;

    public AccountPresenterModule_Companion_ProvideAccountDeletionPresenterFactory(
            Provider<AnalyticsListener> accountProvider,
            Provider<FormComponentEventLogger> settingsProvider,
            Provider<AccountEventTracker> trackerProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static AccountPresenterModule_Companion_ProvideAccountDeletionPresenterFactory create(
            Provider<AnalyticsListener> accountProvider,
            Provider<FormComponentEventLogger> settingsProvider,
            Provider<AccountEventTracker> trackerProvider) {
        return new AccountPresenterModule_Companion_ProvideAccountDeletionPresenterFactory(accountProvider, settingsProvider, trackerProvider);
    }

    /**
     * Argument order matters: the AnalyticsListener, the FormComponentEventLogger and the
     * AccountEventTracker reach the constructor positionally in exactly that sequence, with no
     * checks on any of them.
     */
    public static AccountDeletionTracker provideAccountDeletionPresenter(
            AnalyticsListener accountTracker, FormComponentEventLogger policyUrlProvider,
            AccountEventTracker tracker) {
        return new AccountDeletionTracker(accountTracker, policyUrlProvider, tracker);
    }

    @Override
    public AccountDeletionTracker get() {
        return provideAccountDeletionPresenter(accountProvider.get(), settingsProvider.get(), trackerProvider.get());
    }
}
