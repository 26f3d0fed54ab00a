package app.factories2;

import app.repository.factory.GetAllTelleNiaUseCase;
import app.tellenia.inject.WeldeTorStatusRepository;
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
public final class TelleNiaModule_GetAllTelleNiaFactory implements Factory<GetAllTelleNiaUseCase> {
  private final Provider<WeldeTorStatusRepository> repositoryProvider;

  public TelleNiaModule_GetAllTelleNiaFactory(
      Provider<WeldeTorStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllTelleNiaUseCase get() {
    return getAllTelleNia(repositoryProvider.get());
  }

  public static TelleNiaModule_GetAllTelleNiaFactory create(
      Provider<WeldeTorStatusRepository> repositoryProvider) {
    return new TelleNiaModule_GetAllTelleNiaFactory(repositoryProvider);
  }

  public static GetAllTelleNiaUseCase getAllTelleNia(WeldeTorStatusRepository repository) {
    return Preconditions.checkNotNullFromProvides(TelleNiaModule.INSTANCE.getAllTelleNia(repository));
  }
}
