package app.notificationprefs.injection;

import android.app.Application;
import app.analytics2.AnalyticsListener;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import notification.tracking.NotificationPreferenceTracker;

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
public final class NotificationPreferencesModule_ProvideTrackerFactory implements Factory<NotificationPreferenceTracker> {
  private final NotificationPreferencesModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  public NotificationPreferencesModule_ProvideTrackerFactory(NotificationPreferencesModule module,
      Provider<Application> applicationProvider, Provider<AnalyticsListener> eventLoggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public NotificationPreferenceTracker get() {
    return provideTracker(module, applicationProvider.get(), eventLoggerProvider.get());
  }

  public static NotificationPreferencesModule_ProvideTrackerFactory create(
      NotificationPreferencesModule module, Provider<Application> applicationProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new NotificationPreferencesModule_ProvideTrackerFactory(module, applicationProvider, eventLoggerProvider);
  }

  public static NotificationPreferenceTracker provideTracker(NotificationPreferencesModule instance,
      Application application, AnalyticsListener eventLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(application, eventLogger));
  }
}
