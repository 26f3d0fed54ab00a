package com.renvalio.menu.ui;

import app.analytics2.AnalyticsListener;
import app.menu.viewmodel.MenuViewModelFactory;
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
public final class MenuAgeVerificationFragment_MembersInjector implements MembersInjector<MenuAgeVerificationFragment> {
  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  public MenuAgeVerificationFragment_MembersInjector(
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<MenuAgeVerificationFragment> create(
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new MenuAgeVerificationFragment_MembersInjector(menuViewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(MenuAgeVerificationFragment instance) {
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuAgeVerificationFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(MenuAgeVerificationFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuAgeVerificationFragment.eventLogger")
  public static void injectEventLogger(MenuAgeVerificationFragment instance,
      AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
