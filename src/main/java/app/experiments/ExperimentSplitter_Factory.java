package app.experiments;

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
public final class ExperimentSplitter_Factory implements Factory<ExperimentSplitter> {
  @Override
  public ExperimentSplitter get() {
    return newInstance();
  }

  public static ExperimentSplitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentSplitter newInstance() {
    return new ExperimentSplitter();
  }

  private static final class InstanceHolder {
    static final ExperimentSplitter_Factory INSTANCE = new ExperimentSplitter_Factory();
  }
}
