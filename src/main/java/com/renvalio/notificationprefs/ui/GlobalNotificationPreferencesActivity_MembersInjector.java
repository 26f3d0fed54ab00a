package com.renvalio.notificationprefs.ui;

import cookies.ui.NotificationPreferenceViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class GlobalNotificationPreferencesActivity_MembersInjector implements MembersInjector<GlobalNotificationPreferencesActivity> {
  private final Provider<NotificationPreferenceViewModelFactory> viewModelFactoryProvider;

  public GlobalNotificationPreferencesActivity_MembersInjector(
      Provider<NotificationPreferenceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GlobalNotificationPreferencesActivity> create(
      Provider<NotificationPreferenceViewModelFactory> viewModelFactoryProvider) {
    return new GlobalNotificationPreferencesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GlobalNotificationPreferencesActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity.viewModelFactory")
  public static void injectViewModelFactory(GlobalNotificationPreferencesActivity instance,
      NotificationPreferenceViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
