package app.preferences;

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
public final class DataStoreWrapper_Factory implements Factory<DataStoreWrapper> {
  @Override
  public DataStoreWrapper get() {
    return newInstance();
  }

  public static DataStoreWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataStoreWrapper newInstance() {
    return new DataStoreWrapper();
  }

  private static final class InstanceHolder {
    static final DataStoreWrapper_Factory INSTANCE = new DataStoreWrapper_Factory();
  }
}
