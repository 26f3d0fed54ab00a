package com.telvinor.android.di.modules.app;

import com.telvinor.android.notification.NotificationHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class NotificationModule_Companion_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  @Override
  public NotificationHelper get() {
    return provideNotificationHelper();
  }

  public static NotificationModule_Companion_ProvideNotificationHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationHelper provideNotificationHelper() {
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideNotificationHelper());
  }

  private static final class InstanceHolder {
    static final NotificationModule_Companion_ProvideNotificationHelperFactory INSTANCE = new NotificationModule_Companion_ProvideNotificationHelperFactory();
  }
}
