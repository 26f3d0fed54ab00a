/*
 * Sets the five dependencies of an AccountCreditFragment by writing them straight into its fields,
 * one static method per field. The methods keep no state and check nothing, so a null argument is
 * stored as is, and any field whose method is not called keeps its earlier value.
 */
package accountcredit;

import com.renvalio.account.accountcredit.AccountCreditFragment;

import analytics.account.AccountCreditTracker;
import app.format.MoneyFormatter;
import app.spans.KeyboardUtils;
import app.viewmodel.ViewModelFactory;
import config.AppConfiguration;

public final class AccountCreditFragmentInjector {

    public static void injectTracker(AccountCreditFragment instance, AccountCreditTracker tracker) {
        instance.accountCreditTracker = tracker;
    }

    public static void injectSession(AccountCreditFragment instance, AppConfiguration session) {
        instance.appConfiguration = session;
    }

    public static void injectCallback(AccountCreditFragment instance, KeyboardUtils callback) {
        instance.keyboard = callback;
    }

    public static void injectSettings(AccountCreditFragment instance, MoneyFormatter settings) {
        instance.moneyFormatter = settings;
    }

    public static void injectPresenter(AccountCreditFragment instance, ViewModelFactory presenter) {
        instance.viewModelFactory = presenter;
    }

}
