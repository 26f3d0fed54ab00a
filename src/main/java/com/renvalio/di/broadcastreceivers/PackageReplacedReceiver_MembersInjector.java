package com.renvalio.di.broadcastreceivers;

import binding.DaggerProvider;
import binding.DaggerProviders;

import com.renvalio.di.config.JetBuildConfig;

import app.crashlog.CrashLogger;

import injection.DaggerMembersInjector;

import provision.DaggerLazy;

/**
 * Assigns fields directly, so the receiver fields must be non-private and are null until
 * injectMembers runs.
 */
public final class PackageReplacedReceiver_MembersInjector implements DaggerMembersInjector<PackageReplacedReceiver> {
  private final DaggerProvider<PackageReplacedDelegate> delegateProvider;

  private final DaggerProvider<JetBuildConfig> jetBuildConfigProvider;

  private final DaggerProvider<CrashLogger> crashLoggerProvider;

  public PackageReplacedReceiver_MembersInjector(
      DaggerProvider<PackageReplacedDelegate> delegateProvider,
      DaggerProvider<JetBuildConfig> jetBuildConfigProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider) {
    this.delegateProvider = delegateProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public void injectMembers(PackageReplacedReceiver instance) {
    // Order is delegate, build config, then crash logger; each provider is resolved at injection
    // time, not when the injector is built.
    injectDelegate(instance, delegateProvider.get());
    injectJetBuildConfig(instance, jetBuildConfigProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  /**
   * Lazy handles are wrapped as providers; both create overloads produce an equivalent injector.
   */
  public static DaggerMembersInjector<PackageReplacedReceiver> create(
      DaggerLazy<PackageReplacedDelegate> delegateProvider,
      DaggerLazy<JetBuildConfig> jetBuildConfigProvider, DaggerLazy<CrashLogger> crashLoggerProvider) {
    return new PackageReplacedReceiver_MembersInjector(DaggerProviders.asDaggerProvider(delegateProvider), DaggerProviders.asDaggerProvider(jetBuildConfigProvider), DaggerProviders.asDaggerProvider(crashLoggerProvider));
  }

  public static DaggerMembersInjector<PackageReplacedReceiver> create(
      DaggerProvider<PackageReplacedDelegate> delegateProvider,
      DaggerProvider<JetBuildConfig> jetBuildConfigProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider) {
    return new PackageReplacedReceiver_MembersInjector(delegateProvider, jetBuildConfigProvider, crashLoggerProvider);
  }

  /**
   * Static setters let the generated component inject one field without building a full injector.
   */
  public static void injectDelegate(PackageReplacedReceiver instance,
      PackageReplacedDelegate delegate) {
    instance.delegate = delegate;
  }

  public static void injectJetBuildConfig(PackageReplacedReceiver instance,
      JetBuildConfig jetBuildConfig) {
    instance.jetBuildConfig = jetBuildConfig;
  }

  public static void injectCrashLogger(PackageReplacedReceiver instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
