/*
 * Builds PushNotificationConsentSheetFactory objects from a prompt coordinator and a notification
 * consent tracker, both taken from providers when get() runs. create() wraps the providers, and
 * newInstance() accepts ready objects.
 */
package app.orders.status;

import analytics.tracking.NotificationConsentTracker;
import app.prompts2.PromptCoordinator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushNotificationConsentSheetFactory_Factory implements Factory<PushNotificationConsentSheetFactory> {
  /**
   * If this provider is scoped, every sheet factory shares one coordinator; if not, each gets its
   * own.
   */
  private final Provider<PromptCoordinator> promptCoordinator;

  private final Provider<NotificationConsentTracker> notificationConsentTracker;

  public PushNotificationConsentSheetFactory_Factory(Provider<PromptCoordinator> promptCoordinator,
      Provider<NotificationConsentTracker> notificationConsentTracker) {
    this.promptCoordinator = promptCoordinator;
    this.notificationConsentTracker = notificationConsentTracker;
  }

  public static PushNotificationConsentSheetFactory_Factory create(Provider<PromptCoordinator> promptCoordinator,
      Provider<NotificationConsentTracker> notificationConsentTracker) {
    return new PushNotificationConsentSheetFactory_Factory(promptCoordinator, notificationConsentTracker);
  }

  public static PushNotificationConsentSheetFactory newInstance(
      PromptCoordinator promptCoordinator, NotificationConsentTracker notificationConsentTracker) {
    // Constructor-order form for callers that already hold both dependencies.
    return new PushNotificationConsentSheetFactory(promptCoordinator, notificationConsentTracker);
  }

  @Override
  public PushNotificationConsentSheetFactory get() {
    // Reads the coordinator first and the tracker second; each call returns a new sheet factory.
    return newInstance(promptCoordinator.get(), notificationConsentTracker.get());
  }
}
