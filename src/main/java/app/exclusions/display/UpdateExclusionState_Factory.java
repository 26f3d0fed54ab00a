package app.exclusions.display;

import app.di.DomainStateMapper;
import auth.AuthStateProvider;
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
public final class UpdateExclusionState_Factory implements Factory<UpdateExclusionState> {
  private final Provider<ExclusionsRepository> exclusionsRepositoryProvider;

  private final Provider<DomainStateMapper> domainToDisplayNorviRexStateProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public UpdateExclusionState_Factory(Provider<ExclusionsRepository> exclusionsRepositoryProvider,
      Provider<DomainStateMapper> domainToDisplayNorviRexStateProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.exclusionsRepositoryProvider = exclusionsRepositoryProvider;
    this.domainToDisplayNorviRexStateProvider = domainToDisplayNorviRexStateProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public UpdateExclusionState get() {
    return newInstance(exclusionsRepositoryProvider.get(), domainToDisplayNorviRexStateProvider.get(), coroutineContextsProvider.get(), authStateProvider.get());
  }

  public static UpdateExclusionState_Factory create(
      Provider<ExclusionsRepository> exclusionsRepositoryProvider,
      Provider<DomainStateMapper> domainToDisplayNorviRexStateProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new UpdateExclusionState_Factory(exclusionsRepositoryProvider, domainToDisplayNorviRexStateProvider, coroutineContextsProvider, authStateProvider);
  }

  public static UpdateExclusionState newInstance(ExclusionsRepository exclusionsRepository,
      DomainStateMapper domainToDisplayNorviRexState, CoroutineContexts coroutineContexts,
      AuthStateProvider authStateProvider) {
    return new UpdateExclusionState(exclusionsRepository, domainToDisplayNorviRexState, coroutineContexts, authStateProvider);
  }
}
