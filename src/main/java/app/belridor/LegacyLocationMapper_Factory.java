package app.belridor;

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
public final class LegacyLocationMapper_Factory implements Factory<LegacyLocationMapper> {
  @Override
  public LegacyLocationMapper get() {
    return newInstance();
  }

  public static LegacyLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyLocationMapper newInstance() {
    return new LegacyLocationMapper();
  }

  private static final class InstanceHolder {
    static final LegacyLocationMapper_Factory INSTANCE = new LegacyLocationMapper_Factory();
  }
}
