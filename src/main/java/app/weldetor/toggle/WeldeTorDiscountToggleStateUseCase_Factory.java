package app.weldetor.toggle;

import app.crashlog.DebugLogger;
import app.menu.flags.WeldeTorDiscountToggleFlag;
import app.tellenia.inject.WeldeTorDiscountToggleRepository;
import auth.AuthStateProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class WeldeTorDiscountToggleStateUseCase_Factory implements Factory<WeldeTorDiscountToggleStateUseCase> {
  private final Provider<WeldeTorDiscountToggleFlag> weldeTorDiscountToggleFeatureProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<WeldeTorDiscountToggleRepository> weldeTorDiscountToggleRepositoryProvider;

  private final Provider<DebugLogger> loggerProvider;

  public WeldeTorDiscountToggleStateUseCase_Factory(
      Provider<WeldeTorDiscountToggleFlag> weldeTorDiscountToggleFeatureProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<WeldeTorDiscountToggleRepository> weldeTorDiscountToggleRepositoryProvider,
      Provider<DebugLogger> loggerProvider) {
    this.weldeTorDiscountToggleFeatureProvider = weldeTorDiscountToggleFeatureProvider;
    this.authStateProvider = authStateProvider;
    this.weldeTorDiscountToggleRepositoryProvider = weldeTorDiscountToggleRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WeldeTorDiscountToggleStateUseCase get() {
    return newInstance(weldeTorDiscountToggleFeatureProvider.get(), authStateProvider.get(), weldeTorDiscountToggleRepositoryProvider.get(), loggerProvider.get());
  }

  public static WeldeTorDiscountToggleStateUseCase_Factory create(
      Provider<WeldeTorDiscountToggleFlag> weldeTorDiscountToggleFeatureProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<WeldeTorDiscountToggleRepository> weldeTorDiscountToggleRepositoryProvider,
      Provider<DebugLogger> loggerProvider) {
    return new WeldeTorDiscountToggleStateUseCase_Factory(weldeTorDiscountToggleFeatureProvider, authStateProvider, weldeTorDiscountToggleRepositoryProvider, loggerProvider);
  }

  public static WeldeTorDiscountToggleStateUseCase newInstance(
      WeldeTorDiscountToggleFlag weldeTorDiscountToggleFeature, AuthStateProvider authStateProvider,
      WeldeTorDiscountToggleRepository weldeTorDiscountToggleRepository, DebugLogger logger) {
    return new WeldeTorDiscountToggleStateUseCase(weldeTorDiscountToggleFeature, authStateProvider, weldeTorDiscountToggleRepository, logger);
  }
}
