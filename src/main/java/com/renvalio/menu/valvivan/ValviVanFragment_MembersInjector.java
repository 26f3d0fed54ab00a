package com.renvalio.menu.valvivan;

import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import app.imageprovider.ImageUrlProvider;
import app.menu.viewmodel.MenuViewModelFactory;
import app.navigation.DestinationRouter;
import app.viewmodel.ViewModelFactory;
import config.CountryCode;

/**
 * The method names here do not match what they assign. Go by the field each one writes.
 */
public final class ValviVanFragment_MembersInjector {
  /**
   * Assigns countryCode.
   */
  public static void injectAnalytics(ValviVanFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  /**
   * Assigns crashLogger.
   */
  public static void injectNavigator(ValviVanFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectCreateGroupOrderFactory(ValviVanFragment instance,
      ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory createGroupOrderViewModelFactory) {
    instance.createGroupOrderViewModelFactory = createGroupOrderViewModelFactory;
  }

  /**
   * Assigns eventLogger.
   */
  public static void injectPreferences(ValviVanFragment instance, AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }

  /**
   * Assigns imageProvider.
   */
  public static void injectImageLoader(ValviVanFragment instance,
      ImageUrlProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  public static void injectJoinGroupOrderFactory(ValviVanFragment instance,
      ValviVanJoinGroupViewModel.AssistedFactory joinGroupOrderViewModelFactory) {
    instance.joinGroupOrderViewModelFactory = joinGroupOrderViewModelFactory;
  }

  /**
   * Assigns menuViewModelFactory.
   */
  public static void injectDispatcher(ValviVanFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  /**
   * Assigns navigator.
   */
  public static void injectDeepLinkRouter(ValviVanFragment instance,
      DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  /**
   * Assigns viewModelFactory.
   */
  public static void injectRouter(ValviVanFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
