package app.settings;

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
public final class AppSettingsDispatcher_Factory implements Factory<AppSettingsDispatcher> {
  @Override
  public AppSettingsDispatcher get() {
    return newInstance();
  }

  public static AppSettingsDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSettingsDispatcher newInstance() {
    return new AppSettingsDispatcher();
  }

  private static final class InstanceHolder {
    static final AppSettingsDispatcher_Factory INSTANCE = new AppSettingsDispatcher_Factory();
  }
}
