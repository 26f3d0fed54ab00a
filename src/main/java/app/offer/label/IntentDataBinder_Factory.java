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
public final class IntentDataBinder_Factory implements Factory<IntentDataBinder> {
  @Override
  public IntentDataBinder get() {
    return newInstance();
  }

  public static IntentDataBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentDataBinder newInstance() {
    return new IntentDataBinder();
  }

  private static final class InstanceHolder {
    static final IntentDataBinder_Factory INSTANCE = new IntentDataBinder_Factory();
  }
}
