package com.renvalio.menu.ui;

import app.analytics2.AnalyticsListener;
import app.basket.presentation.SearchLocationMapper;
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
public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SearchLocationMapper> searchTypeResolverProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  public MenuActivity_MembersInjector(Provider<CrashLogger> crashLoggerProvider,
      Provider<SearchLocationMapper> searchTypeResolverProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.searchTypeResolverProvider = searchTypeResolverProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<MenuActivity> create(Provider<CrashLogger> crashLoggerProvider,
      Provider<SearchLocationMapper> searchTypeResolverProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new MenuActivity_MembersInjector(crashLoggerProvider, searchTypeResolverProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectSearchTypeResolver(instance, searchTypeResolverProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuActivity.crashLogger")
  public static void injectCrashLogger(MenuActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuActivity.searchTypeResolver")
  public static void injectSearchTypeResolver(MenuActivity instance,
      SearchLocationMapper searchTypeResolver) {
    instance.searchTypeResolver = searchTypeResolver;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuActivity.eventLogger")
  public static void injectEventLogger(MenuActivity instance, AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
