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
public final class ShouldCaptureMarketingConsentDefaultOptOutUseCase_Factory implements Factory<ShouldCaptureMarketingConsentDefaultOptOutUseCase> {
  private final Provider<UserPreferenceRepository> repositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public ShouldCaptureMarketingConsentDefaultOptOutUseCase_Factory(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ShouldCaptureMarketingConsentDefaultOptOutUseCase get() {
    return newInstance(repositoryProvider.get(), crashLoggerProvider.get());
  }

  public static ShouldCaptureMarketingConsentDefaultOptOutUseCase_Factory create(
      Provider<UserPreferenceRepository> repositoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new ShouldCaptureMarketingConsentDefaultOptOutUseCase_Factory(repositoryProvider, crashLoggerProvider);
  }

  public static ShouldCaptureMarketingConsentDefaultOptOutUseCase newInstance(
      UserPreferenceRepository repository, CrashLogger crashLogger) {
    return new ShouldCaptureMarketingConsentDefaultOptOutUseCase(repository, crashLogger);
  }
}
