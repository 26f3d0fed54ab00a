package app.reorder;

import app.reorder6.ReorderUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import network.retry.ErrorResultMapper;
import orders.nav.ReorderResult;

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
public final class ReorderScreenViewModel_Factory implements Factory<ReorderScreenViewModel> {
  private final Provider<ReorderResult> paramsProvider;

  private final Provider<ReorderUseCase> useCaseProvider;

  private final Provider<ErrorResultMapper> mapperProvider;

  public ReorderScreenViewModel_Factory(Provider<ReorderResult> paramsProvider,
      Provider<ReorderUseCase> useCaseProvider, Provider<ErrorResultMapper> mapperProvider) {
    this.paramsProvider = paramsProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReorderScreenViewModel get() {
    return newInstance(paramsProvider.get(), useCaseProvider.get(), mapperProvider.get());
  }

  public static ReorderScreenViewModel_Factory create(Provider<ReorderResult> paramsProvider,
      Provider<ReorderUseCase> useCaseProvider, Provider<ErrorResultMapper> mapperProvider) {
    return new ReorderScreenViewModel_Factory(paramsProvider, useCaseProvider, mapperProvider);
  }

  public static ReorderScreenViewModel newInstance(ReorderResult params, ReorderUseCase useCase,
      ErrorResultMapper mapper) {
    return new ReorderScreenViewModel(params, useCase, mapper);
  }
}
