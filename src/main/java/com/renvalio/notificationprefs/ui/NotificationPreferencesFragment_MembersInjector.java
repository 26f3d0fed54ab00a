package com.renvalio.notificationprefs.ui;

import app.feature.DataConsentFeature;
import app.navigation.DestinationRouter;
import config.CountryCode;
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
public final class NotificationPreferencesFragment_MembersInjector implements MembersInjector<NotificationPreferencesFragment> {
  private final Provider<CountryCode> browserSelectionProvider;

  private final Provider<DataConsentFeature> navigatorProvider;

  private final Provider<DestinationRouter> dependenciesProvider;

  private final Provider<NotificationPreferenceViewModelFactory> viewModelFactoryProvider;

  public NotificationPreferencesFragment_MembersInjector(
      Provider<CountryCode> browserSelectionProvider,
      Provider<DataConsentFeature> navigatorProvider,
      Provider<DestinationRouter> dependenciesProvider,
      Provider<NotificationPreferenceViewModelFactory> viewModelFactoryProvider) {
    this.browserSelectionProvider = browserSelectionProvider;
    this.navigatorProvider = navigatorProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationPreferencesFragment> create(
      Provider<CountryCode> browserSelectionProvider,
      Provider<DataConsentFeature> navigatorProvider,
      Provider<DestinationRouter> dependenciesProvider,
      Provider<NotificationPreferenceViewModelFactory> viewModelFactoryProvider) {
    return new NotificationPreferencesFragment_MembersInjector(browserSelectionProvider, navigatorProvider, dependenciesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationPreferencesFragment instance) {
    injectBrowserSelection(instance, browserSelectionProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.NotificationPreferencesFragment.browserSelection")
  public static void injectBrowserSelection(NotificationPreferencesFragment instance,
      CountryCode browserSelection) {
    instance.browserSelection = browserSelection;
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.NotificationPreferencesFragment.navigator")
  public static void injectNavigator(NotificationPreferencesFragment instance,
      DataConsentFeature navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.NotificationPreferencesFragment.dependencies")
  public static void injectDependencies(NotificationPreferencesFragment instance,
      DestinationRouter dependencies) {
    instance.dependencies = dependencies;
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.NotificationPreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationPreferencesFragment instance,
      NotificationPreferenceViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
