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
public final class ParticipantRoleMapper_Factory implements Factory<ParticipantRoleMapper> {
  @Override
  public ParticipantRoleMapper get() {
    return newInstance();
  }

  public static ParticipantRoleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParticipantRoleMapper newInstance() {
    return new ParticipantRoleMapper();
  }

  private static final class InstanceHolder {
    static final ParticipantRoleMapper_Factory INSTANCE = new ParticipantRoleMapper_Factory();
  }
}
