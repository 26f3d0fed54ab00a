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
public final class ParticipantMapper_Factory implements Factory<ParticipantMapper> {
  @Override
  public ParticipantMapper get() {
    return newInstance();
  }

  public static ParticipantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParticipantMapper newInstance() {
    return new ParticipantMapper();
  }

  private static final class InstanceHolder {
    static final ParticipantMapper_Factory INSTANCE = new ParticipantMapper_Factory();
  }
}
