/*
 * Dagger factory that builds a LoqateDeletionStatusDataStore from a DataStore provider;
 * newInstance constructs one directly from a DataStore without a Provider.
 */
package app.location.prefs;

import app.preferences.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerProvider implements Factory<LoqateDeletionStatusDataStore> {

  private final Provider<DataStore> tracker;

  public TrackerProvider(Provider<DataStore> tracker) {
    this.tracker = tracker;
  }

  public static TrackerProvider create(Provider<DataStore> tracker) {
    return new TrackerProvider(tracker);
  }

  public static LoqateDeletionStatusDataStore newInstance(DataStore dataStore) {
    return new LoqateDeletionStatusDataStore(dataStore);
  }

  @Override
  public LoqateDeletionStatusDataStore get() {
    // Nothing is cached: each get resolves the provider and returns a new store.
    return newInstance(tracker.get());
  }
}
