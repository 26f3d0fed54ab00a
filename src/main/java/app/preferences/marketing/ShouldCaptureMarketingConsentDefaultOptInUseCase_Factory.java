package app.preferences.marketing;

import app.crashlog.CrashLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import preferences.UserPreferenceRepository;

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
public final class ShouldCaptureMarketingConsentDefaultOptInUseCase_Factory implements Factory<ShouldCaptureMarketingConsentDefaultOptInUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public ShouldCaptureMarketingConsentDefaultOptInUseCase_Factory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ShouldCaptureMarketingConsentDefaultOptInUseCase get() {
    return newInstance(repositoryProvider.get(), crashLoggerProvider.get());
  }

  public static ShouldCaptureMarketingConsentDefaultOptInUseCase_Factory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new ShouldCaptureMarketingConsentDefaultOptInUseCase_Factory(repositoryProvider, crashLoggerProvider);
  }

  public static ShouldCaptureMarketingConsentDefaultOptInUseCase newInstance(
      UserPreferenceRepository repository, CrashLogger crashLogger) {
    return new ShouldCaptureMarketingConsentDefaultOptInUseCase(repository, crashLogger);
  }
}
