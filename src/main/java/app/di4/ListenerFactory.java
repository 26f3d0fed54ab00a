/*
 * Maps DebugPreferences to a ReleaseTrack through AppInfoModule.provideDebugSettings. get()
 * obtains the preferences from their provider on every call and leaves the mapping to the module.
 * This class adds only that lookup and a null check that throws instead of returning null.
 */
package app.di4;

import app.preferences.DebugPreferences;
import config.ReleaseTrack;

public final class ListenerFactory implements dagger.internal.Factory<ReleaseTrack> {
  private final AppInfoModule module;

  private final javax.inject.Provider<DebugPreferences> analyticsProvider;

  public ListenerFactory(AppInfoModule module, javax.inject.Provider<DebugPreferences> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReleaseTrack get() {
    return provideListener(module, analyticsProvider.get());
  }

  public static ListenerFactory create(AppInfoModule module,
      javax.inject.Provider<DebugPreferences> analyticsProvider) {
    return new ListenerFactory(module, analyticsProvider);
  }

  public static ReleaseTrack provideListener(AppInfoModule instance,
      DebugPreferences analytics) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDebugSettings(analytics));
  }
}
