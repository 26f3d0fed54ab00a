package app.datetime;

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
public final class Clock2_Factory implements Factory<Clock2> {
  @Override
  public Clock2 get() {
    return newInstance();
  }

  public static Clock2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock2 newInstance() {
    return new Clock2();
  }

  private static final class InstanceHolder {
    static final Clock2_Factory INSTANCE = new Clock2_Factory();
  }
}
