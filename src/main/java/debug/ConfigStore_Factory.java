package debug;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class ConfigStore_Factory implements Factory<ConfigStore> {
  private final Provider<Context> contextProvider;

  public ConfigStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigStore get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigStore_Factory create(Provider<Context> contextProvider) {
    return new ConfigStore_Factory(contextProvider);
  }

  public static ConfigStore newInstance(Context context) {
    return new ConfigStore(context);
  }
}
