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
public final class GroupOrderInviteModelFactory_Factory implements Factory<GroupOrderInviteModelFactory> {
  @Override
  public GroupOrderInviteModelFactory get() {
    return newInstance();
  }

  public static GroupOrderInviteModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupOrderInviteModelFactory newInstance() {
    return new GroupOrderInviteModelFactory();
  }

  private static final class InstanceHolder {
    static final GroupOrderInviteModelFactory_Factory INSTANCE = new GroupOrderInviteModelFactory_Factory();
  }
}
