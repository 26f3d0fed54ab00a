package app.valvivan.ui;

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
public final class GroupOrderErrorMapper_Factory implements Factory<GroupOrderErrorMapper> {
  @Override
  public GroupOrderErrorMapper get() {
    return newInstance();
  }

  public static GroupOrderErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupOrderErrorMapper newInstance() {
    return new GroupOrderErrorMapper();
  }

  private static final class InstanceHolder {
    static final GroupOrderErrorMapper_Factory INSTANCE = new GroupOrderErrorMapper_Factory();
  }
}
