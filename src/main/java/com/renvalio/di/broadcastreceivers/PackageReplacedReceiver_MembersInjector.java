/*
 * Fills the three injectable fields of a PackageReplacedReceiver. injectMembers reads one value
 * from each provider and writes it through the static setters. Other injection code can also call
 * those setters one field at a time. The setters assign the fields directly, so the fields must
 * stay visible to this package.
 */
package com.renvalio.di.broadcastreceivers;

import dagger.internal.Provider;
import dagger.internal.Providers;

import appconfig.JetBuildConfig;

import app.crashlog.CrashLogger;

import dagger.MembersInjector;


public final class PackageReplacedReceiver_MembersInjector implements MembersInjector<PackageReplacedReceiver> {
  private final Provider<PackageReplacedDelegate> delegateProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public PackageReplacedReceiver_MembersInjector(
      Provider<PackageReplacedDelegate> delegateProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.delegateProvider = delegateProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Sets delegate, then jetBuildConfig, then crashLogger; if a provider throws, fields set before
   * it keep their new values and later fields are left as they were.
   */
  @Override
  public void injectMembers(PackageReplacedReceiver instance) {
    injectDelegate(instance, delegateProvider.get());
    injectJetBuildConfig(instance, jetBuildConfigProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  /**
   * Wraps javax.inject providers into Dagger's Provider type before building the injector.
   */
  public static MembersInjector<PackageReplacedReceiver> create(
      javax.inject.Provider<PackageReplacedDelegate> delegateProvider,
      javax.inject.Provider<JetBuildConfig> jetBuildConfigProvider, javax.inject.Provider<CrashLogger> crashLoggerProvider) {
    return new PackageReplacedReceiver_MembersInjector(Providers.asDaggerProvider(delegateProvider), Providers.asDaggerProvider(jetBuildConfigProvider), Providers.asDaggerProvider(crashLoggerProvider));
  }

  /**
   * Takes Dagger providers as they are.
   */
  public static MembersInjector<PackageReplacedReceiver> create(
      Provider<PackageReplacedDelegate> delegateProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new PackageReplacedReceiver_MembersInjector(delegateProvider, jetBuildConfigProvider, crashLoggerProvider);
  }

  /**
   * Plain field assignment with no null check, so a null delegate is stored as is.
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
