/*
 * Sets dependencies on a ResetPasswordFragment by writing straight to its fields, one static
 * method per field: PasswordValidation, SmartLockClient, ViewModelFactory, AppPreferences,
 * ResetBundleValidator and Toaster. Each method overwrites its field with whatever is passed, null
 * included. The fragment is in another package, so these fields must be public.
 */
package app.injectors;

import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment;

import app.preferences.AppPreferences;
import app.util3.Toaster;
import app.viewmodel.ViewModelFactory;
import holders.SmartLockClient;
import resetbundle.ResetBundleValidator;
import passwords.PasswordValidation;

public final class ResetPasswordFragmentInjector {
  public static void injectPresenter(ResetPasswordFragment instance, PasswordValidation presenter) {
    instance.passwordValidation = presenter;
  }

  public static void injectConfig(ResetPasswordFragment instance, SmartLockClient config) {
    instance.smartLock = config;
  }

  public static void injectSchedulers(ResetPasswordFragment instance, ViewModelFactory schedulers) {
    instance.viewModelFactory = schedulers;
  }

  public static void injectNavigator(ResetPasswordFragment instance, AppPreferences navigator) {
    instance.prefs = navigator;
  }

  public static void injectAnalytics(ResetPasswordFragment instance, ResetBundleValidator analytics) {
    instance.resetBundleValidator = analytics;
  }

  public static void injectFeatureFlags(ResetPasswordFragment instance, Toaster featureFlags) {
    instance.toaster = featureFlags;
  }
}
