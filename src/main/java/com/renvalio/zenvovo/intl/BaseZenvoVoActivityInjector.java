/*
 * Static setters that write each collaborator into the package-private fields of a
 * BaseZenvoVoActivity. They assign without checks, so each must run before the activity reaches
 * code that reads that field, such as loadCheckoutPage or configureWebView. Living in the same
 * package is what gives them access to those fields.
 */
package com.renvalio.zenvovo.intl;

import app.analytics2.AnalyticsListener;

import app.basket4.BasketStore;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;

import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;

import app.crashlog.CrashLogger;

import environment.Environment;

import app.navigation.DestinationRouter;

import app.preferences.AppPreferences;

import app.timer.TimerNotifier;

/**
 * Holds no state; each method writes exactly one field, and a second call replaces the earlier
 * value.
 */
public final class BaseZenvoVoActivityInjector {

  public static void setWebUrls(BaseZenvoVoActivity target, AppConfiguration webUrls) {
    target.webUrls = webUrls;
  }

  public static void setUrlProvider(BaseZenvoVoActivity target, AppInfo urlProvider) {
    target.urlProvider = urlProvider;
  }

  public static void setOrderSession(BaseZenvoVoActivity target, BasketStore orderSession) {
    target.orderSession = orderSession;
  }

  public static void setCheckoutData(BaseZenvoVoActivity target, CheckoutDispatcherData checkoutData) {
    target.checkoutData = checkoutData;
  }

  public static void setSettings(BaseZenvoVoActivity target, CountryCode settings) {
    target.settings = settings;
  }

  /**
   * This CrashLogger is passed to the analytics bridge in configureWebView.
   */
  public static void setAnalyticsSettings(BaseZenvoVoActivity target, CrashLogger analyticsSettings) {
    target.analyticsSettings = analyticsSettings;
  }

  public static void setTracker(BaseZenvoVoActivity target, Environment tracker) {
    target.tracker = tracker;
  }

  public static void setAnalyticsService(BaseZenvoVoActivity target, AnalyticsListener analyticsService) {
    target.analyticsService = analyticsService;
  }

  public static void setNavigator(BaseZenvoVoActivity target, DestinationRouter navigator) {
    target.navigator = navigator;
  }

  /**
   * Starts and stops the payment-page load timer.
   */
  public static void setLoadTimer(BaseZenvoVoActivity target, TimerNotifier loadTimer) {
    target.loadTimer = loadTimer;
  }

  /**
   * Backs clearing the allergy reminder, the unit number and the consumer status.
   */
  public static void setBasketService(BaseZenvoVoActivity target, AppPreferences basketService) {
    target.basketService = basketService;
  }

}
