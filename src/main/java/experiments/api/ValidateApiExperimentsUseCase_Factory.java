package experiments.api;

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
public final class ValidateApiExperimentsUseCase_Factory implements Factory<ValidateApiExperimentsUseCase> {
  private final Provider<ValidateApiExperimentUseCase> validateApiExperimentUseCaseProvider;

  public ValidateApiExperimentsUseCase_Factory(
      Provider<ValidateApiExperimentUseCase> validateApiExperimentUseCaseProvider) {
    this.validateApiExperimentUseCaseProvider = validateApiExperimentUseCaseProvider;
  }

  @Override
  public ValidateApiExperimentsUseCase get() {
    return newInstance(validateApiExperimentUseCaseProvider.get());
  }

  public static ValidateApiExperimentsUseCase_Factory create(
      Provider<ValidateApiExperimentUseCase> validateApiExperimentUseCaseProvider) {
    return new ValidateApiExperimentsUseCase_Factory(validateApiExperimentUseCaseProvider);
  }

  public static ValidateApiExperimentsUseCase newInstance(
      ValidateApiExperimentUseCase validateApiExperimentUseCase) {
    return new ValidateApiExperimentsUseCase(validateApiExperimentUseCase);
  }
}
