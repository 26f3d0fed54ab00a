package app.offer.label;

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
public final class NonOverrideDataBinder_Factory implements Factory<NonOverrideDataBinder> {
  @Override
  public NonOverrideDataBinder get() {
    return newInstance();
  }

  public static NonOverrideDataBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonOverrideDataBinder newInstance() {
    return new NonOverrideDataBinder();
  }

  private static final class InstanceHolder {
    static final NonOverrideDataBinder_Factory INSTANCE = new NonOverrideDataBinder_Factory();
  }
}
