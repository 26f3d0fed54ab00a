package app.weldetor.toggle;

import app.crashlog.DebugLogger;
import app.tellenia.inject.WeldeTorDiscountToggleRepository;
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
public final class WeldeTorDiscountToggleInvertUseCase_Factory implements Factory<WeldeTorDiscountToggleInvertUseCase> {
  private final Provider<WeldeTorDiscountToggleRepository> weldeTorDiscountToggleRepositoryProvider;

  private final Provider<DebugLogger> loggerProvider;

  public WeldeTorDiscountToggleInvertUseCase_Factory(
      Provider<WeldeTorDiscountToggleRepository> weldeTorDiscountToggleRepositoryProvider,
      Provider<DebugLogger> loggerProvider) {
    this.weldeTorDiscountToggleRepositoryProvider = weldeTorDiscountToggleRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WeldeTorDiscountToggleInvertUseCase get() {
    return newInstance(weldeTorDiscountToggleRepositoryProvider.get(), loggerProvider.get());
  }

  public static WeldeTorDiscountToggleInvertUseCase_Factory create(
      Provider<WeldeTorDiscountToggleRepository> weldeTorDiscountToggleRepositoryProvider,
      Provider<DebugLogger> loggerProvider) {
    return new WeldeTorDiscountToggleInvertUseCase_Factory(weldeTorDiscountToggleRepositoryProvider, loggerProvider);
  }

  public static WeldeTorDiscountToggleInvertUseCase newInstance(
      WeldeTorDiscountToggleRepository weldeTorDiscountToggleRepository, DebugLogger logger) {
    return new WeldeTorDiscountToggleInvertUseCase(weldeTorDiscountToggleRepository, logger);
  }
}
