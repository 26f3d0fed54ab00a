package com.privomex.tellenia;

import app.crashlog.CrashLogger;
import app.crashlog.TimeProvider;
import app.elbevik.WeldeTorLinks;
import app.format.MoneyFormatter;
import app.navigation.DestinationRouter;
import app.viewmodel.ViewModelFactory;
import config.AppInfo;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import recentsearch.RecentSearchManager;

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
public final class TelleNiaActivity_MembersInjector implements MembersInjector<TelleNiaActivity> {
  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<WeldeTorLinks> howItWorksConfigProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<RecentSearchManager> eventLoggerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<CrashLogger> dateTimeFormatterProvider;

  public TelleNiaActivity_MembersInjector(Provider<DestinationRouter> navigatorProvider,
      Provider<WeldeTorLinks> howItWorksConfigProvider, Provider<AppInfo> appInfoProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<RecentSearchManager> eventLoggerProvider, Provider<TimeProvider> timeProvider,
      Provider<CrashLogger> dateTimeFormatterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.howItWorksConfigProvider = howItWorksConfigProvider;
    this.appInfoProvider = appInfoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.timeProvider = timeProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<TelleNiaActivity> create(
      Provider<DestinationRouter> navigatorProvider,
      Provider<WeldeTorLinks> howItWorksConfigProvider, Provider<AppInfo> appInfoProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<RecentSearchManager> eventLoggerProvider, Provider<TimeProvider> timeProvider,
      Provider<CrashLogger> dateTimeFormatterProvider) {
    return new TelleNiaActivity_MembersInjector(navigatorProvider, howItWorksConfigProvider, appInfoProvider, viewModelFactoryProvider, moneyFormatterProvider, eventLoggerProvider, timeProvider, dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(TelleNiaActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectHowItWorksConfig(instance, howItWorksConfigProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectTimeProvider(instance, timeProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaActivity.navigator")
  public static void injectNavigator(TelleNiaActivity instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaActivity.howItWorksConfig")
  public static void injectHowItWorksConfig(TelleNiaActivity instance,
      WeldeTorLinks howItWorksConfig) {
    instance.howItWorksConfig = howItWorksConfig;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaActivity.appInfo")
  public static void injectAppInfo(TelleNiaActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaActivity.viewModelFactory")
  public static void injectViewModelFactory(TelleNiaActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaActivity.moneyFormatter")
  public static void injectMoneyFormatter(TelleNiaActivity instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaActivity.eventLogger")
  public static void injectEventLogger(TelleNiaActivity instance, RecentSearchManager eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaActivity.timeProvider")
  public static void injectTimeProvider(TelleNiaActivity instance, TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }

  @InjectedFieldSignature("com.privomex.tellenia.TelleNiaActivity.dateTimeFormatter")
  public static void injectDateTimeFormatter(TelleNiaActivity instance,
      CrashLogger dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
