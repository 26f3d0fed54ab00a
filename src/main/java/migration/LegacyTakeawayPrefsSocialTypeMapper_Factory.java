package migration;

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
public final class LegacyTakeawayPrefsSocialTypeMapper_Factory implements Factory<LegacyTakeawayPrefsSocialTypeMapper> {
  @Override
  public LegacyTakeawayPrefsSocialTypeMapper get() {
    return newInstance();
  }

  public static LegacyTakeawayPrefsSocialTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyTakeawayPrefsSocialTypeMapper newInstance() {
    return new LegacyTakeawayPrefsSocialTypeMapper();
  }

  private static final class InstanceHolder {
    static final LegacyTakeawayPrefsSocialTypeMapper_Factory INSTANCE = new LegacyTakeawayPrefsSocialTypeMapper_Factory();
  }
}
