/*
 * Sets two fields on a CookiesDialogFragment from outside the class: injectPrimaryDependency
 * stores the AppConfiguration and injectSecondaryDependency the ViewModelFactory, each by plain
 * assignment, so the last value passed wins.
 */
package cookies.ui;

import com.renvalio.notificationprefs.ui.CookiesDialogFragment;

import app.viewmodel.ViewModelFactory;

import config.AppConfiguration;

public final class CookiesDialogFragmentInjector {
    public static void injectPrimaryDependency(CookiesDialogFragment cookiesDialogFragment, AppConfiguration appConfig) {
        cookiesDialogFragment.appConfig = appConfig;
    }

    public static void injectSecondaryDependency(CookiesDialogFragment cookiesDialogFragment, ViewModelFactory viewModelFactory) {
        cookiesDialogFragment.viewModelFactory = viewModelFactory;
    }
}
