package experiments.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ValidateApiExperimentUseCase_Factory implements Factory<ValidateApiExperimentUseCase> {
  @Override
  public ValidateApiExperimentUseCase get() {
    return newInstance();
  }

  public static ValidateApiExperimentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateApiExperimentUseCase newInstance() {
    return new ValidateApiExperimentUseCase();
  }

  private static final class InstanceHolder {
    static final ValidateApiExperimentUseCase_Factory INSTANCE = new ValidateApiExperimentUseCase_Factory();
  }
}
