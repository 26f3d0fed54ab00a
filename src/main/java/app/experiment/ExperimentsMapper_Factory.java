package app.experiment;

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
public final class ExperimentsMapper_Factory implements Factory<ExperimentsMapper> {
  @Override
  public ExperimentsMapper get() {
    return newInstance();
  }

  public static ExperimentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentsMapper newInstance() {
    return new ExperimentsMapper();
  }

  private static final class InstanceHolder {
    static final ExperimentsMapper_Factory INSTANCE = new ExperimentsMapper_Factory();
  }
}
