package app.di4;

import app.preferences.DebugPreferences;
import config.DebugSettings;

/**
 * Supplies the debug settings, derived by the app-info module from the debug preferences.
 */
public final class ListenerFactory implements ws0.e_2<DebugSettings> {
  private final AppInfoModule module;

  private final lv0.a_2<DebugPreferences> analyticsProvider;

  public ListenerFactory(AppInfoModule module, lv0.a_2<DebugPreferences> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DebugSettings get() {
    return provideListener(module, analyticsProvider.get());
  }

  public static ListenerFactory create(AppInfoModule module,
      lv0.a_2<DebugPreferences> analyticsProvider) {
    return new ListenerFactory(module, analyticsProvider);
  }

  public static DebugSettings provideListener(AppInfoModule instance,
      DebugPreferences analytics) {
    // The preferences are resolved on each get(), so the settings built here reflect that
    // binding's current instance.
    return ws0.h_2.e(instance.provideDebugSettings(analytics));
  }
}
