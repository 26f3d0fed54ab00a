package app.orders.mapper2;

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
public final class NotesMapper_Factory implements Factory<NotesMapper> {
  @Override
  public NotesMapper get() {
    return newInstance();
  }

  public static NotesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotesMapper newInstance() {
    return new NotesMapper();
  }

  private static final class InstanceHolder {
    static final NotesMapper_Factory INSTANCE = new NotesMapper_Factory();
  }
}
