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
public final class SubstitutionStateMapper_Factory implements Factory<SubstitutionStateMapper> {
  @Override
  public SubstitutionStateMapper get() {
    return newInstance();
  }

  public static SubstitutionStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubstitutionStateMapper newInstance() {
    return new SubstitutionStateMapper();
  }

  private static final class InstanceHolder {
    static final SubstitutionStateMapper_Factory INSTANCE = new SubstitutionStateMapper_Factory();
  }
}
