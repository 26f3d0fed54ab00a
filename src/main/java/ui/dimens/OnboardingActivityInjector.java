/*
 * Static member-injection helpers for OnboardingActivity: each method assigns one dependency
 * directly to the matching activity field, with no checks. The fields must therefore be visible to
 * this package. Callers choose which methods to call and in what order, and nothing here makes
 * sure all five run.
 */
package ui.dimens;

import com.renvalio.onboarding.ui.OnboardingActivity;

import config.CountryCode;
import app.navigation.DestinationRouter;
import splash.ui.PaymentCoordinator;
import app.userlocation.UserLocationProvider;
import app.viewmodel.ViewModelFactory;

public final class OnboardingActivityInjector {

  public static void injectTracker(OnboardingActivity instance, CountryCode tracker) {
    instance.tracker = tracker;
  }

  public static void injectNavigator(OnboardingActivity instance,
      UserLocationProvider navigator) {
    instance.navigator = navigator;
  }

  public static void injectStringProvider(OnboardingActivity instance,
      DestinationRouter stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectLogger(OnboardingActivity instance, PaymentCoordinator logger) {
    instance.logger = logger;
  }

  public static void injectSettings(OnboardingActivity instance, ViewModelFactory settings) {
    instance.settings = settings;
  }
}
