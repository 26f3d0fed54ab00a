package app.di;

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
public final class DomainStateMapper_Factory implements Factory<DomainStateMapper> {
  @Override
  public DomainStateMapper get() {
    return newInstance();
  }

  public static DomainStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainStateMapper newInstance() {
    return new DomainStateMapper();
  }

  private static final class InstanceHolder {
    static final DomainStateMapper_Factory INSTANCE = new DomainStateMapper_Factory();
  }
}
