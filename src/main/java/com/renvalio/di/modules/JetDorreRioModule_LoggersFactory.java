/*
 * Supplies the Set of Logger that the DorreRio factory takes. JetDorreRioModule.INSTANCE builds it
 * from an experiment impression tracker, an error logger and a configuration failure logger. This
 * class only resolves the three providers and delegates, so the module method decides which of the
 * three objects end up in the set, and how. Each get() calls the module again.
 */
package com.renvalio.di.modules;

import logging.ConfigurationFailureLogger;
import logging.ErrorLogger;

import java.util.Set;

import dorrerio.Logger;

import experiments.ExperimentImpressionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Bound as a Set type, so element order and duplicate handling follow whatever Set the module
 * returns.
 */
public final class JetDorreRioModule_LoggersFactory implements Factory<Set<Logger>> {
  private final Provider<ExperimentImpressionTracker> experimentImpressionTrackerProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<ConfigurationFailureLogger> configurationFailureLoggerProvider;

  public JetDorreRioModule_LoggersFactory(
      Provider<ExperimentImpressionTracker> experimentImpressionTrackerProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<ConfigurationFailureLogger> configurationFailureLoggerProvider) {
    this.experimentImpressionTrackerProvider = experimentImpressionTrackerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.configurationFailureLoggerProvider = configurationFailureLoggerProvider;
  }

  public static JetDorreRioModule_LoggersFactory create(
      javax.inject.Provider<ExperimentImpressionTracker> experimentImpressionTracker,
      javax.inject.Provider<ErrorLogger> errorLogger,
      javax.inject.Provider<ConfigurationFailureLogger> configurationFailureLogger) {
    // Three separate wrappings, one per javax.inject provider, in constructor order.
    return new JetDorreRioModule_LoggersFactory(Providers.asDaggerProvider(experimentImpressionTracker), Providers.asDaggerProvider(errorLogger), Providers.asDaggerProvider(configurationFailureLogger));
  }

  public static Set<Logger> loggers(ExperimentImpressionTracker experimentImpressionTracker,
      ErrorLogger errorLogger, ConfigurationFailureLogger configurationFailureLogger) {
    // A null set throws here, but an empty set passes, since only the reference is checked.
    return Preconditions.checkNotNullFromProvides(JetDorreRioModule.INSTANCE.loggers(experimentImpressionTracker, errorLogger, configurationFailureLogger));
  }

  public static JetDorreRioModule_LoggersFactory create(
      Provider<ExperimentImpressionTracker> experimentImpressionTrackerProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<ConfigurationFailureLogger> configurationFailureLoggerProvider) {
    return new JetDorreRioModule_LoggersFactory(experimentImpressionTrackerProvider, errorLoggerProvider, configurationFailureLoggerProvider);
  }

  @Override
  public Set<Logger> get() {
    // Resolves the tracker, the error logger and the failure logger in that order before the
    // module call.
    return loggers(experimentImpressionTrackerProvider.get(), errorLoggerProvider.get(), configurationFailureLoggerProvider.get());
  }
}
