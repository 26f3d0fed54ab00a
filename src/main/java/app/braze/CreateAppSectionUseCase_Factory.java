package app.braze;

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
public final class CreateAppSectionUseCase_Factory implements Factory<CreateAppSectionUseCase> {
  @Override
  public CreateAppSectionUseCase get() {
    return newInstance();
  }

  public static CreateAppSectionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAppSectionUseCase newInstance() {
    return new CreateAppSectionUseCase();
  }

  private static final class InstanceHolder {
    static final CreateAppSectionUseCase_Factory INSTANCE = new CreateAppSectionUseCase_Factory();
  }
}
