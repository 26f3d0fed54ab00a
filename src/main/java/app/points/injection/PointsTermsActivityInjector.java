/*
 * Stores four dependencies into a PointsTermsAndConditionsWebPageActivity, with one static method
 * per field. Each method is a single assignment with no null check, so a null argument is written
 * as is and a repeat call overwrites the earlier value.
 */
package app.points.injection;

import app.language.LanguageSettings;
import app.viewmodel.ViewModelFactory;

import com.privomex.points.ui.PointsTermsAndConditionsWebPageActivity;

import config.AppConfiguration;
import config.AppInfo;

public final class PointsTermsActivityInjector {
  public static void injectAppConfiguration(PointsTermsAndConditionsWebPageActivity instance,
      AppConfiguration appConfiguration) {
    // The activity is in another package, so these writes compile only while its fields stay
    // public.
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAppInfo(PointsTermsAndConditionsWebPageActivity instance,
      AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectLocaleManager(PointsTermsAndConditionsWebPageActivity instance,
      LanguageSettings localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectViewModelFactory(PointsTermsAndConditionsWebPageActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
