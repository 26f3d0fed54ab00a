/*
 * A Dagger factory for Settings that combines an analytics listener with a tracker channel. create
 * only stores the providers, and each get builds a new Settings from newly resolved values.
 */
package app.settings.factory;

import dagger.internal.Factory;

import app.firebase.TrackerChannel;

import javax.inject.Provider;

import app.analytics2.AnalyticsListener;

public final class SettingsFactory implements Factory<Settings> {
  private final Provider<AnalyticsListener> settingsStoreProvider;

  private final Provider<TrackerChannel> clientProvider;

  public SettingsFactory(Provider<AnalyticsListener> settingsStoreProvider,
      Provider<TrackerChannel> clientProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
    this.clientProvider = clientProvider;
  }

  public static SettingsFactory create(Provider<AnalyticsListener> settingsStoreProvider,
      Provider<TrackerChannel> clientProvider) {
    return new SettingsFactory(settingsStoreProvider, clientProvider);
  }

  public static Settings newInstance(AnalyticsListener settingsStore, TrackerChannel client) {
    // The analytics listener comes first, matching the Settings constructor.
    return new Settings(settingsStore, client);
  }

  @Override
  public Settings get() {
    // Both providers are asked on every call, so nothing is reused between Settings instances
    // unless the providers are scoped.
    return newInstance(settingsStoreProvider.get(), clientProvider.get());
  }
}
