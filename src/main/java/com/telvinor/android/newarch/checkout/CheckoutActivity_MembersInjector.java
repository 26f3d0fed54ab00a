/*
 * Fills a CheckoutActivity's factory and notificationHelper fields by direct assignment, so both
 * fields must be accessible from this package. The constructor and create only keep the two
 * providers; injectMembers then asks each provider for a value on every call, setting the factory
 * before the notification helper. The static inject methods each assign one field from a value the
 * caller already holds, so either can be used on its own.
 */
package com.telvinor.android.newarch.checkout;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public CheckoutActivity_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new CheckoutActivity_MembersInjector(factoryProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectFactory(CheckoutActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectNotificationHelper(
      CheckoutActivity instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
