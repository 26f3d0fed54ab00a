/*
 * Supplies a LocationHistoryRepository by calling LocationHistoryModule's provide method, which
 * takes no dependencies. The factory caches nothing, so each get() calls the module again, and a
 * null result throws an exception.
 */
package com.telvinor.android.newarch.di.modules.location;

import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationHistoryModule_ProvideLocationHistoryFactory implements Factory<LocationHistoryRepository> {
  private final LocationHistoryModule module;

  public LocationHistoryModule_ProvideLocationHistoryFactory(LocationHistoryModule module) {
    this.module = module;
  }

  @Override
  public LocationHistoryRepository get() {
    // There is no provider to query. A null return from the module throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideLocationHistory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationHistoryModule_ProvideLocationHistoryFactory create(LocationHistoryModule module) {
    return new LocationHistoryModule_ProvideLocationHistoryFactory(module);
  }

  /** Proxies {@link LocationHistoryModule#provideLocationHistory()}. */
  public static LocationHistoryRepository proxyProvideLocationHistory(LocationHistoryModule instance) {
    // Calls the module directly with the same null check as get().
    return Preconditions.checkNotNull(
        instance.provideLocationHistory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
