/*
 * Hands a ValviVanFragment its collaborators by direct field assignment, so those fields must be
 * reachable from this package. The methods share no state and need no call order. Each one
 * overwrites its field, so calling a method twice keeps the last value. The two assisted factories
 * set here are the interfaces that CreateGroupOrderFactory and JoinGroupOrderFactory implement,
 * which lets the fragment build group-order view models from parameters it only has at runtime.
 */
package com.renvalio.menu.valvivan;

import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import app.imageprovider.ImageUrlProvider;
import app.menu.viewmodel.MenuViewModelFactory;
import app.navigation.DestinationRouter;
import app.viewmodel.ViewModelFactory;
import config.CountryCode;

/**
 * Each method writes the field it is named after.
 */
public final class ValviVanFragment_MembersInjector {
  public static void injectCountryCode(ValviVanFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  public static void injectCrashLogger(ValviVanFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  /**
   * Receives the create-group assisted factory; CreateGroupOrderFactory in this package is an
   * implementation that delegates to app.valvivan.CreateGroupOrderFactory.
   */
  public static void injectCreateGroupOrderViewModelFactory(ValviVanFragment instance,
      ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory createGroupOrderViewModelFactory) {
    instance.createGroupOrderViewModelFactory = createGroupOrderViewModelFactory;
  }

  public static void injectEventLogger(ValviVanFragment instance, AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectImageProvider(ValviVanFragment instance,
      ImageUrlProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  /**
   * Receives the join-group assisted factory; JoinGroupOrderFactory in this package is an
   * implementation that forwards to app.valvivan.JoinGroupOrderFactory.
   */
  public static void injectJoinGroupOrderViewModelFactory(ValviVanFragment instance,
      ValviVanJoinGroupViewModel.AssistedFactory joinGroupOrderViewModelFactory) {
    instance.joinGroupOrderViewModelFactory = joinGroupOrderViewModelFactory;
  }

  public static void injectMenuViewModelFactory(ValviVanFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  public static void injectNavigator(ValviVanFragment instance,
      DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ValviVanFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
