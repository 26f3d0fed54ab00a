/*
 * Dagger members injector that fills two SplashActivity fields, factory and notificationHelper,
 * each from its own provider. The constructor and create hold both providers, and injectMembers
 * asks each for a value and passes it to the matching static inject method, which writes the field
 * directly.
 */
package com.telvinor.android.newarch.splash;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public SplashActivity_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new SplashActivity_MembersInjector(factoryProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Both fields are set before injectMembers returns, factory first and notificationHelper
    // second, and each provider is asked once per call.
    injectFactory(instance, factoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectFactory(SplashActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectNotificationHelper(
      SplashActivity instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
