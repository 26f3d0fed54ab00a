/*
 * Sets three SettingsContainerViewModel fields directly from static methods; go by the field each
 * writes: injectAnalytics stores the DestinationRouter in navigator and injectLogger the
 * ViewModelFactory in viewModelFactory.
 */
package app.freedelivery.inject;

import app.navigation.DestinationRouter;
import app.settings.AppSettingsDispatcher;
import app.viewmodel.ViewModelFactory;

public final class FreeDeliveryMembersInjector {
  public static void injectHandler(SettingsContainerViewModel instance,
      AppSettingsDispatcher handler) {
    instance.appSettingsDispatcher = handler;
  }

  public static void injectAnalytics(SettingsContainerViewModel instance,
      DestinationRouter analytics) {
    instance.navigator = analytics;
  }

  public static void injectLogger(SettingsContainerViewModel instance,
      ViewModelFactory logger) {
    instance.viewModelFactory = logger;
  }
}
