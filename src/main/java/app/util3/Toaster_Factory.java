package app.util3;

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
public final class Toaster_Factory implements Factory<Toaster> {
  @Override
  public Toaster get() {
    return newInstance();
  }

  public static Toaster_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Toaster newInstance() {
    return new Toaster();
  }

  private static final class InstanceHolder {
    static final Toaster_Factory INSTANCE = new Toaster_Factory();
  }
}
