package app.reorder.tracking;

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
public final class ReorderAnalytics_Factory implements Factory<ReorderAnalytics> {
  @Override
  public ReorderAnalytics get() {
    return newInstance();
  }

  public static ReorderAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReorderAnalytics newInstance() {
    return new ReorderAnalytics();
  }

  private static final class InstanceHolder {
    static final ReorderAnalytics_Factory INSTANCE = new ReorderAnalytics_Factory();
  }
}
