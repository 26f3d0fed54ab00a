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
public final class NotificationPreferencesOneAppFragment_MembersInjector implements MembersInjector<NotificationPreferencesOneAppFragment> {
  private final Provider<NotificationPreferenceViewModelFactory> viewModelFactoryProvider;

  public NotificationPreferencesOneAppFragment_MembersInjector(
      Provider<NotificationPreferenceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationPreferencesOneAppFragment> create(
      Provider<NotificationPreferenceViewModelFactory> viewModelFactoryProvider) {
    return new NotificationPreferencesOneAppFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationPreferencesOneAppFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.NotificationPreferencesOneAppFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationPreferencesOneAppFragment instance,
      NotificationPreferenceViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
