/*
 * Creates a new FormEventLogger around the AnalyticsListener from its provider on each get().
 * provideStore can also be called directly with a listener, without the provider.
 */
package app.vouchers.factories;

import app.analytics2.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<FormEventLogger> {
  private final Provider<AnalyticsListener> dependencyProvider;

  public StoreFactory(Provider<AnalyticsListener> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static StoreFactory create(Provider<AnalyticsListener> dependencyProvider) {
    return new StoreFactory(dependencyProvider);
  }

  public static FormEventLogger provideStore(AnalyticsListener dependency) {
    // Returns a new logger on each call, with no check on the listener argument.
    return new FormEventLogger(dependency);
  }

  @Override
  public FormEventLogger get() {
    return provideStore(dependencyProvider.get());
  }
}
