package menu.domain;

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
public final class GetCategoryDisplayItemsUseCase_Factory implements Factory<GetCategoryDisplayItemsUseCase> {
  @Override
  public GetCategoryDisplayItemsUseCase get() {
    return newInstance();
  }

  public static GetCategoryDisplayItemsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCategoryDisplayItemsUseCase newInstance() {
    return new GetCategoryDisplayItemsUseCase();
  }

  private static final class InstanceHolder {
    static final GetCategoryDisplayItemsUseCase_Factory INSTANCE = new GetCategoryDisplayItemsUseCase_Factory();
  }
}
