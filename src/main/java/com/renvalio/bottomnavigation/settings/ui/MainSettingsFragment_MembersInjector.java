package com.renvalio.bottomnavigation.settings.ui;

import account.options.MainSettingsOptionsBinder;
import app.navigation.DestinationRouter;
import app.settings.AppSettingsDispatcher;
import app.viewmodel.ViewModelFactory;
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
public final class MainSettingsFragment_MembersInjector implements MembersInjector<MainSettingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainSettingsOptionsBinder> mainSettingsOptionsBinderProvider;

  private final Provider<AppSettingsDispatcher> appSettingsDispatcherProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  public MainSettingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainSettingsOptionsBinder> mainSettingsOptionsBinderProvider,
      Provider<AppSettingsDispatcher> appSettingsDispatcherProvider,
      Provider<DestinationRouter> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainSettingsOptionsBinderProvider = mainSettingsOptionsBinderProvider;
    this.appSettingsDispatcherProvider = appSettingsDispatcherProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MainSettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainSettingsOptionsBinder> mainSettingsOptionsBinderProvider,
      Provider<AppSettingsDispatcher> appSettingsDispatcherProvider,
      Provider<DestinationRouter> navigatorProvider) {
    return new MainSettingsFragment_MembersInjector(viewModelFactoryProvider, mainSettingsOptionsBinderProvider, appSettingsDispatcherProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MainSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainSettingsOptionsBinder(instance, mainSettingsOptionsBinderProvider.get());
    injectAppSettingsDispatcher(instance, appSettingsDispatcherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.bottomnavigation.settings.ui.MainSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(MainSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.bottomnavigation.settings.ui.MainSettingsFragment.mainSettingsOptionsBinder")
  public static void injectMainSettingsOptionsBinder(MainSettingsFragment instance,
      MainSettingsOptionsBinder mainSettingsOptionsBinder) {
    instance.mainSettingsOptionsBinder = mainSettingsOptionsBinder;
  }

  @InjectedFieldSignature("com.renvalio.bottomnavigation.settings.ui.MainSettingsFragment.appSettingsDispatcher")
  public static void injectAppSettingsDispatcher(MainSettingsFragment instance,
      AppSettingsDispatcher appSettingsDispatcher) {
    instance.appSettingsDispatcher = appSettingsDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.bottomnavigation.settings.ui.MainSettingsFragment.navigator")
  public static void injectNavigator(MainSettingsFragment instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }
}
