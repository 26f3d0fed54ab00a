package app.exclusions.display;

import app.di.DomainStateMapper;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import exclusions.ExclusionsRepository;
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
public final class GetExclusionsState_Factory implements Factory<GetExclusionsState> {
  private final Provider<ExclusionsRepository> exclusionsRepositoryProvider;

  private final Provider<DomainStateMapper> domainToDisplayNorviRexStateProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public GetExclusionsState_Factory(Provider<ExclusionsRepository> exclusionsRepositoryProvider,
      Provider<DomainStateMapper> domainToDisplayNorviRexStateProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.exclusionsRepositoryProvider = exclusionsRepositoryProvider;
    this.domainToDisplayNorviRexStateProvider = domainToDisplayNorviRexStateProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public GetExclusionsState get() {
    return newInstance(exclusionsRepositoryProvider.get(), domainToDisplayNorviRexStateProvider.get(), coroutineContextsProvider.get());
  }

  public static GetExclusionsState_Factory create(
      Provider<ExclusionsRepository> exclusionsRepositoryProvider,
      Provider<DomainStateMapper> domainToDisplayNorviRexStateProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new GetExclusionsState_Factory(exclusionsRepositoryProvider, domainToDisplayNorviRexStateProvider, coroutineContextsProvider);
  }

  public static GetExclusionsState newInstance(ExclusionsRepository exclusionsRepository,
      DomainStateMapper domainToDisplayNorviRexState, CoroutineContexts coroutineContexts) {
    return new GetExclusionsState(exclusionsRepository, domainToDisplayNorviRexState, coroutineContexts);
  }
}
