package idverification;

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
public final class IdVerificationStatusUseCase_Factory implements Factory<IdVerificationStatusUseCase> {
  @Override
  public IdVerificationStatusUseCase get() {
    return newInstance();
  }

  public static IdVerificationStatusUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdVerificationStatusUseCase newInstance() {
    return new IdVerificationStatusUseCase();
  }

  private static final class InstanceHolder {
    static final IdVerificationStatusUseCase_Factory INSTANCE = new IdVerificationStatusUseCase_Factory();
  }
}
