/*
 * Builds a FormComponentEventLogger around an AnalyticsListener taken from a provider. get() asks
 * the provider each time and builds a new logger, so nothing is shared between calls.
 */
package app.vouchers.factories;

import app.analytics2.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataHolderFactory implements Factory<FormComponentEventLogger> {
  private final Provider<AnalyticsListener> dependencyProvider;

  public DataHolderFactory(Provider<AnalyticsListener> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static DataHolderFactory create(Provider<AnalyticsListener> dependencyProvider) {
    return new DataHolderFactory(dependencyProvider);
  }

  public static FormComponentEventLogger provideDataHolder(AnalyticsListener dependency) {
    // There is no null check, so a null listener goes straight into the constructor.
    return new FormComponentEventLogger(dependency);
  }

  @Override
  public FormComponentEventLogger get() {
    return provideDataHolder(dependencyProvider.get());
  }
}
