package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;
import com.renvalio.kirk.Kirk;

import crashreporting.CrashlyticsSdk;

import app.crashlog.CrashLogger;
import logging.CrashLoopDetector;

import concurrency.CoroutineScope;

import provision.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.Preconditions;

/**
 * Factory for CrashLogger. It pulls five dependencies and passes them to LoggingModule in a fixed
 * order.
 */
public final class LoggingModule_ProvidesCrashLoggerFactory implements DaggerFactory<CrashLogger> {
  private final LoggingModule module;

  private final DaggerProvider<Kirk> kirkProvider;

  private final DaggerProvider<CrashlyticsSdk> crashlyticsSdkProvider;

  private final DaggerProvider<CrashLoopDetector> crashLoopDetectorProvider;

  private final DaggerProvider<AppComponentConfig> appComponentConfigProvider;

  private final DaggerProvider<CoroutineScope> scopeProvider;

  public LoggingModule_ProvidesCrashLoggerFactory(LoggingModule module,
      DaggerProvider<Kirk> kirkProvider, DaggerProvider<CrashlyticsSdk> crashlyticsSdkProvider,
      DaggerProvider<CrashLoopDetector> crashLoopDetectorProvider,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider,
      DaggerProvider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
    this.crashlyticsSdkProvider = crashlyticsSdkProvider;
    this.crashLoopDetectorProvider = crashLoopDetectorProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.scopeProvider = scopeProvider;
  }

  public static LoggingModule_ProvidesCrashLoggerFactory create(LoggingModule module,
      DaggerLazy<Kirk> kirkProvider, DaggerLazy<CrashlyticsSdk> crashlyticsSdkProvider,
      DaggerLazy<CrashLoopDetector> crashLoopDetectorProvider,
      DaggerLazy<AppComponentConfig> appComponentConfigProvider,
      DaggerLazy<CoroutineScope> scopeProvider) {
    // Every lazy handle is wrapped as a provider. The argument order must match the constructor,
    // because a swapped pair of same-typed providers would still compile.
    return new LoggingModule_ProvidesCrashLoggerFactory(module, DaggerProviders.asProvider(kirkProvider), DaggerProviders.asProvider(crashlyticsSdkProvider), DaggerProviders.asProvider(crashLoopDetectorProvider), DaggerProviders.asProvider(appComponentConfigProvider), DaggerProviders.asProvider(scopeProvider));
  }

  /**
   * The parameter order here is the order the module method receives. A reordering in the module
   * method must be mirrored here and in get().
   */
  public static CrashLogger providesCrashLogger(LoggingModule instance, Kirk kirk,
      CrashlyticsSdk crashlyticsSdk, CrashLoopDetector crashLoopDetector,
      AppComponentConfig appComponentConfig, CoroutineScope scope) {
    // A null CrashLogger from the module throws at this point, not during the first crash report.
    return Preconditions.checkNotNull(instance.providesCrashLogger(kirk, crashlyticsSdk, crashLoopDetector, appComponentConfig, scope));
  }

  public static LoggingModule_ProvidesCrashLoggerFactory create(LoggingModule module,
      DaggerProvider<Kirk> kirkProvider, DaggerProvider<CrashlyticsSdk> crashlyticsSdkProvider,
      DaggerProvider<CrashLoopDetector> crashLoopDetectorProvider,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider,
      DaggerProvider<CoroutineScope> scopeProvider) {
    return new LoggingModule_ProvidesCrashLoggerFactory(module, kirkProvider, crashlyticsSdkProvider, crashLoopDetectorProvider, appComponentConfigProvider, scopeProvider);
  }

  @Override
  public CrashLogger get() {
    // All five dependencies, including CrashLoopDetector, are resolved eagerly before the module
    // call. CrashLoopDetector in turn receives CrashLogger only lazily, so the two can depend on
    // each other without a construction cycle.
    return providesCrashLogger(module, kirkProvider.get(), crashlyticsSdkProvider.get(), crashLoopDetectorProvider.get(), appComponentConfigProvider.get(), scopeProvider.get());
  }
}
