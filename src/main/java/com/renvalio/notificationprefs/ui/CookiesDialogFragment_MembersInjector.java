package com.renvalio.notificationprefs.ui;

import app.viewmodel.ViewModelFactory;
import config.AppConfiguration;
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
public final class CookiesDialogFragment_MembersInjector implements MembersInjector<CookiesDialogFragment> {
  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CookiesDialogFragment_MembersInjector(Provider<AppConfiguration> appConfigProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CookiesDialogFragment> create(
      Provider<AppConfiguration> appConfigProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CookiesDialogFragment_MembersInjector(appConfigProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CookiesDialogFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.CookiesDialogFragment.appConfig")
  public static void injectAppConfig(CookiesDialogFragment instance, AppConfiguration appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.renvalio.notificationprefs.ui.CookiesDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(CookiesDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
