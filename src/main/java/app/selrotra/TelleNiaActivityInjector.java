/*
 * Fills eight TelleNiaActivity fields by plain assignment, one static method each, with no checks;
 * no method reads another's field, so calls can come in any order and a repeated call simply
 * overwrites.
 */
package app.selrotra;

import com.privomex.tellenia.TelleNiaActivity;

import app.crashlog.CrashLogger;
import app.crashlog.TimeProvider;
import app.format.MoneyFormatter;
import app.navigation.DestinationRouter;
import recentsearch.RecentSearchManager;
import app.elbevik.WeldeTorLinks;
import app.viewmodel.ViewModelFactory;

import config.AppInfo;

/**
 * Sets TelleNiaActivity fields directly; parameter names differ from the injected types, so go
 * by the field each method assigns.
 */
public final class TelleNiaActivityInjector {
  /**
   * The AppInfo goes into appInfo.
   */
  public static void injectProvider(TelleNiaActivity instance, AppInfo provider) {
    instance.appInfo = provider;
  }

  /**
   * Stores the CrashLogger in dateTimeFormatter.
   */
  public static void injectNavigator(TelleNiaActivity instance,
      CrashLogger navigator) {
    instance.dateTimeFormatter = navigator;
  }

  /**
   * The WeldeTorLinks value goes into howItWorksConfig.
   */
  public static void injectTracker(TelleNiaActivity instance, WeldeTorLinks tracker) {
    instance.howItWorksConfig = tracker;
  }

  public static void injectRepository(TelleNiaActivity instance,
      MoneyFormatter repository) {
    instance.moneyFormatter = repository;
  }

  /**
   * The DestinationRouter is stored as navigator.
   */
  public static void injectAnalytics(TelleNiaActivity instance, DestinationRouter analytics) {
    instance.navigator = analytics;
  }

  /**
   * A RecentSearchManager is stored in eventLogger.
   */
  public static void injectSession(TelleNiaActivity instance, RecentSearchManager session) {
    instance.eventLogger = session;
  }

  /**
   * The TimeProvider lands in timeProvider, despite the config parameter name.
   */
  public static void injectConfig(TelleNiaActivity instance, TimeProvider config) {
    instance.timeProvider = config;
  }

  public static void injectErrorHandler(TelleNiaActivity instance, ViewModelFactory errorHandler) {
    instance.viewModelFactory = errorHandler;
  }
}
