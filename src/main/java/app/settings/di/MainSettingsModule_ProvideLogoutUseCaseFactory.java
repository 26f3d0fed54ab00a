package app.settings.di;

import androidx.appcompat.app.AppCompatActivity;
import app.bottomnav.MainSettingsLogoutUseCase;
import app.consumer.uk.ConsumerClient;
import app.di3.AppComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import session.SessionCleaner;
import xs.AuthEventLogger;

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
public final class MainSettingsModule_ProvideLogoutUseCaseFactory implements Factory<MainSettingsLogoutUseCase> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AppComponent> appComponentProvider;

  private final Provider<SessionCleaner> sessionCleanerProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  private final Provider<ConsumerClient> consumerClientProvider;

  public MainSettingsModule_ProvideLogoutUseCaseFactory(
      Provider<AppCompatActivity> activityProvider, Provider<AppComponent> appComponentProvider,
      Provider<SessionCleaner> sessionCleanerProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    this.activityProvider = activityProvider;
    this.appComponentProvider = appComponentProvider;
    this.sessionCleanerProvider = sessionCleanerProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
    this.consumerClientProvider = consumerClientProvider;
  }

  @Override
  public MainSettingsLogoutUseCase get() {
    return provideLogoutUseCase(activityProvider.get(), appComponentProvider.get(), sessionCleanerProvider.get(), authEventLoggerProvider.get(), consumerClientProvider.get());
  }

  public static MainSettingsModule_ProvideLogoutUseCaseFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<AppComponent> appComponentProvider,
      Provider<SessionCleaner> sessionCleanerProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<ConsumerClient> consumerClientProvider) {
    return new MainSettingsModule_ProvideLogoutUseCaseFactory(activityProvider, appComponentProvider, sessionCleanerProvider, authEventLoggerProvider, consumerClientProvider);
  }

  public static MainSettingsLogoutUseCase provideLogoutUseCase(AppCompatActivity activity,
      AppComponent appComponent, SessionCleaner sessionCleaner, AuthEventLogger authEventLogger,
      ConsumerClient consumerClient) {
    return Preconditions.checkNotNullFromProvides(MainSettingsModule.INSTANCE.provideLogoutUseCase(activity, appComponent, sessionCleaner, authEventLogger, consumerClient));
  }
}
