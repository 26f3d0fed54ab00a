/*
 * Builds a SnowplowAnalyticsTool from five dependencies: the tracker, a crash logger, the
 * screen-view and unstructured event parsers, and the context generator. Each call to get resolves
 * all five providers afresh and passes them, in that fixed order, through newInstance to the
 * constructor, so nothing is cached here and every call yields a new tool. Either create overload
 * builds the factory; the javax.inject one adapts each provider first.
 */
package com.renvalio.analytics.analyticstools;

import com.renvalio.analytics.snowplowtracker.SnowplowContextGenerator;
import com.renvalio.analytics.snowplowtracker.SnowplowScreenViewEventParser;
import com.renvalio.analytics.snowplowtracker.SnowplowTracker;
import com.renvalio.analytics.snowplowtracker.SnowplowUnstructuredEventParser;

import app.crashlog.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SnowplowAnalyticsTool_Factory implements Factory<SnowplowAnalyticsTool> {
  private final Provider<SnowplowTracker> snowplowTrackerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SnowplowScreenViewEventParser> snowplowScreenViewEventParserProvider;

  private final Provider<SnowplowUnstructuredEventParser> snowplowUnstructuredEventParserProvider;

  private final Provider<SnowplowContextGenerator> snowplowContextGeneratorProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public SnowplowAnalyticsTool_Factory(
      Provider<SnowplowTracker> snowplowTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SnowplowScreenViewEventParser> snowplowScreenViewEventParserProvider,
      Provider<SnowplowUnstructuredEventParser> snowplowUnstructuredEventParserProvider,
      Provider<SnowplowContextGenerator> snowplowContextGeneratorProvider) {
    this.snowplowTrackerProvider = snowplowTrackerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.snowplowScreenViewEventParserProvider = snowplowScreenViewEventParserProvider;
    this.snowplowUnstructuredEventParserProvider = snowplowUnstructuredEventParserProvider;
    this.snowplowContextGeneratorProvider = snowplowContextGeneratorProvider;
  }

  @Override
  public SnowplowAnalyticsTool get() {
    // Providers are asked in argument order; if one throws, the ones after it are not called and
    // no tool is built.
    return newInstance(
        snowplowTrackerProvider.get(),
        crashLoggerProvider.get(),
        snowplowScreenViewEventParserProvider.get(),
        snowplowUnstructuredEventParserProvider.get(),
        snowplowContextGeneratorProvider.get());
  }

  public static SnowplowAnalyticsTool_Factory create(
      Provider<SnowplowTracker> snowplowTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SnowplowScreenViewEventParser> snowplowScreenViewEventParserProvider,
      Provider<SnowplowUnstructuredEventParser> snowplowUnstructuredEventParserProvider,
      Provider<SnowplowContextGenerator> snowplowContextGeneratorProvider) {
    return new SnowplowAnalyticsTool_Factory(
        snowplowTrackerProvider,
        crashLoggerProvider,
        snowplowScreenViewEventParserProvider,
        snowplowUnstructuredEventParserProvider,
        snowplowContextGeneratorProvider);
  }

  /**
   * Overload for callers holding javax.inject providers; each of the five is wrapped with
   * Providers.asDaggerProvider so the factory stores a single provider type.
   */
  public static SnowplowAnalyticsTool_Factory create(
      javax.inject.Provider<SnowplowTracker> snowplowTrackerProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider,
      javax.inject.Provider<SnowplowScreenViewEventParser> snowplowScreenViewEventParserProvider,
      javax.inject.Provider<SnowplowUnstructuredEventParser> snowplowUnstructuredEventParserProvider,
      javax.inject.Provider<SnowplowContextGenerator> snowplowContextGeneratorProvider) {
    return new SnowplowAnalyticsTool_Factory(
        Providers.asDaggerProvider(snowplowTrackerProvider),
        Providers.asDaggerProvider(crashLoggerProvider),
        Providers.asDaggerProvider(snowplowScreenViewEventParserProvider),
        Providers.asDaggerProvider(snowplowUnstructuredEventParserProvider),
        Providers.asDaggerProvider(snowplowContextGeneratorProvider));
  }

  /**
   * Direct construction path that skips the providers entirely, for callers that already have all
   * five objects; the argument order mirrors the constructor's.
   */
  public static SnowplowAnalyticsTool newInstance(
      SnowplowTracker snowplowTracker,
      CrashLogger crashLogger,
      SnowplowScreenViewEventParser snowplowScreenViewEventParser,
      SnowplowUnstructuredEventParser snowplowUnstructuredEventParser,
      SnowplowContextGenerator snowplowContextGenerator) {
    return new SnowplowAnalyticsTool(
        snowplowTracker,
        crashLogger,
        snowplowScreenViewEventParser,
        snowplowUnstructuredEventParser,
        snowplowContextGenerator);
  }
}
