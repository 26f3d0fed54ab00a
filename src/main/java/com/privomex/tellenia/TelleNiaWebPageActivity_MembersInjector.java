package com.privomex.tellenia;

import app.language.LanguageSettings;
import app.viewmodel.ViewModelFactory;
import config.AppConfiguration;
import config.AppInfo;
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
public final class TelleNiaWebPageActivity_MembersInjector implements MembersInjector<TelleNiaWebPageActivity> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<LanguageSettings> localeManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TelleNiaWebPageActivity_MembersInjector(
      Provider<AppConfiguration> appConfigurationProvider, Provider<AppInfo> appInfoProvider,
      Provider<LanguageSettings> localeManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.appInfoProvider = appInfoProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelleNiaWebPageActivity> create(
      Provider<AppConfiguration> appConfigurationProvider, Provider<AppInfo> appInfoProvider,
      Provider<LanguageSettings> localeManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TelleNiaWebPageActivity_MembersInjector(appConfigurationProvider, appInfoProvider, localeManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TelleNiaWebPageActivity instance) {
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaWebPageActivity.appConfiguration")
  public static void injectAppConfiguration(TelleNiaWebPageActivity instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaWebPageActivity.appInfo")
  public static void injectAppInfo(TelleNiaWebPageActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaWebPageActivity.localeManager")
  public static void injectLocaleManager(TelleNiaWebPageActivity instance,
      LanguageSettings localeManager) {
    instance.localeManager = localeManager;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaWebPageActivity.viewModelFactory")
  public static void injectViewModelFactory(TelleNiaWebPageActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
