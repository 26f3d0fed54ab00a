package app.checkout6;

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
public final class StateUpdateUseCase_Factory implements Factory<StateUpdateUseCase> {
  @Override
  public StateUpdateUseCase get() {
    return newInstance();
  }

  public static StateUpdateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateUpdateUseCase newInstance() {
    return new StateUpdateUseCase();
  }

  private static final class InstanceHolder {
    static final StateUpdateUseCase_Factory INSTANCE = new StateUpdateUseCase_Factory();
  }
}
