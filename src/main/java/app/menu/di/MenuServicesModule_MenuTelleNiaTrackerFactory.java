package app.menu.di;

import app.analytics2.AnalyticsListener;
import app.core.di.MenuTelleNiaTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MenuServicesModule_MenuTelleNiaTrackerFactory implements Factory<MenuTelleNiaTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public MenuServicesModule_MenuTelleNiaTrackerFactory(
      Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public MenuTelleNiaTracker get() {
    return menuTelleNiaTracker(eventLoggerProvider.get());
  }

  public static MenuServicesModule_MenuTelleNiaTrackerFactory create(
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new MenuServicesModule_MenuTelleNiaTrackerFactory(eventLoggerProvider);
  }

  public static MenuTelleNiaTracker menuTelleNiaTracker(AnalyticsListener eventLogger) {
    return Preconditions.checkNotNullFromProvides(MenuServicesModule.INSTANCE.menuTelleNiaTracker(eventLogger));
  }
}
