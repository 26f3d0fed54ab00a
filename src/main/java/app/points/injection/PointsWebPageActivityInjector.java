/*
 * Writes the four dependencies of a PointsWebPageActivity into its fields through static setters,
 * one per field, in whatever order the caller chooses; none of them checks for null.
 */
package app.points.injection;

import app.language.LanguageSettings;
import app.viewmodel.ViewModelFactory;

import com.privomex.points.ui.PointsWebPageActivity;

import config.AppConfiguration;
import config.AppInfo;

public final class PointsWebPageActivityInjector {
  public static void injectAppConfiguration(PointsWebPageActivity instance,
      AppConfiguration appConfiguration) {
    // A field write across packages like this one requires the activity's fields to be public.
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAppInfo(PointsWebPageActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectLocaleManager(PointsWebPageActivity instance,
      LanguageSettings localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectViewModelFactory(PointsWebPageActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
