package com.telvinor.android.notification;

import com.telvinor.android.usecase.SetCurrentOrder;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

/**
 * Written in Dagger's generated style: the processor refuses the service's protected Kotlin
 * fields, which Java reaches from this package.
 */
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FirebaseCloudMessagingService_MembersInjector implements MembersInjector<FirebaseCloudMessagingService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  public FirebaseCloudMessagingService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
  }

  public static MembersInjector<FirebaseCloudMessagingService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider) {
    return new FirebaseCloudMessagingService_MembersInjector(notificationHelperProvider, setCurrentOrderProvider);
  }

  @Override
  public void injectMembers(FirebaseCloudMessagingService instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.notification.FirebaseCloudMessagingService.notificationHelper")
  public static void injectNotificationHelper(FirebaseCloudMessagingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.telvinor.android.notification.FirebaseCloudMessagingService.setCurrentOrder")
  public static void injectSetCurrentOrder(FirebaseCloudMessagingService instance,
      SetCurrentOrder setCurrentOrder) {
    instance.setCurrentOrder = setCurrentOrder;
  }
}
