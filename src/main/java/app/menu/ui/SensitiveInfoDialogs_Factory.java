package app.menu.ui;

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
public final class SensitiveInfoDialogs_Factory implements Factory<SensitiveInfoDialogs> {
  @Override
  public SensitiveInfoDialogs get() {
    return newInstance();
  }

  public static SensitiveInfoDialogs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SensitiveInfoDialogs newInstance() {
    return new SensitiveInfoDialogs();
  }

  private static final class InstanceHolder {
    static final SensitiveInfoDialogs_Factory INSTANCE = new SensitiveInfoDialogs_Factory();
  }
}
