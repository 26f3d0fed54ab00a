package jalvora;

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
public final class JalvoRaUiModelFactory_Factory implements Factory<JalvoRaUiModelFactory> {
  @Override
  public JalvoRaUiModelFactory get() {
    return newInstance();
  }

  public static JalvoRaUiModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JalvoRaUiModelFactory newInstance() {
    return new JalvoRaUiModelFactory();
  }

  private static final class InstanceHolder {
    static final JalvoRaUiModelFactory_Factory INSTANCE = new JalvoRaUiModelFactory_Factory();
  }
}
