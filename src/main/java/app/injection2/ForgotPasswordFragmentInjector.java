/*
 * Member-injection helpers that assign dependencies straight into ForgotPasswordFragment fields,
 * one field per method with no null checks, so the fragment sees nothing until the caller runs
 * them. The field analytics receives a Toaster and sessionManager receives a SmartLockClient.
 */
package app.injection2;

import holders.SmartLockClient;
import app.preferences.AppPreferences;
import app.util3.Toaster;
import app.viewmodel.ViewModelFactory;

import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment;

public final class ForgotPasswordFragmentInjector {
  public static void injectPrefs(ForgotPasswordFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectSessionManager(ForgotPasswordFragment instance, SmartLockClient sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAnalytics(ForgotPasswordFragment instance, Toaster analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(ForgotPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
