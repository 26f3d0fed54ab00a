/*
 * Sets four TelleNiaWebPageActivity fields by direct assignment, one static method per field, with
 * no checks or return value; each call overwrites whatever the field held.
 */
package app.selrotra;

import com.privomex.tellenia.TelleNiaWebPageActivity;

import app.language.LanguageSettings;
import app.viewmodel.ViewModelFactory;

import config.AppConfiguration;
import config.AppInfo;

/**
 * Assigns TelleNiaWebPageActivity fields directly; each "provider" method fills the field for
 * its parameter type.
 */
public final class TelleNiaWebPageActivityInjector {
  /**
   * AppConfiguration lands in appConfiguration.
   */
  public static void injectFirstProvider(TelleNiaWebPageActivity instance,
      AppConfiguration firstProvider) {
    instance.appConfiguration = firstProvider;
  }

  public static void injectSecondProvider(TelleNiaWebPageActivity instance,
      AppInfo secondProvider) {
    instance.appInfo = secondProvider;
  }

  /**
   * The LanguageSettings goes into the field named localeManager.
   */
  public static void injectThirdProvider(TelleNiaWebPageActivity instance, LanguageSettings thirdProvider) {
    instance.localeManager = thirdProvider;
  }

  /**
   * Stores the ViewModelFactory in viewModelFactory.
   */
  public static void injectErrorHandler(TelleNiaWebPageActivity instance, ViewModelFactory errorHandler) {
    instance.viewModelFactory = errorHandler;
  }
}
