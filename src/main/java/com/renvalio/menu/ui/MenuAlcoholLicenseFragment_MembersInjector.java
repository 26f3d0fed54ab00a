package com.renvalio.menu.ui;

import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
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
public final class MenuAlcoholLicenseFragment_MembersInjector implements MembersInjector<MenuAlcoholLicenseFragment> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public MenuAlcoholLicenseFragment_MembersInjector(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<MenuAlcoholLicenseFragment> create(
      Provider<AnalyticsListener> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new MenuAlcoholLicenseFragment_MembersInjector(eventLoggerProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(MenuAlcoholLicenseFragment instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuAlcoholLicenseFragment.eventLogger")
  public static void injectEventLogger(MenuAlcoholLicenseFragment instance,
      AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuAlcoholLicenseFragment.crashLogger")
  public static void injectCrashLogger(MenuAlcoholLicenseFragment instance,
      CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
