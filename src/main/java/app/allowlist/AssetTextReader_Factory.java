package app.allowlist;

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
public final class AssetTextReader_Factory implements Factory<AssetTextReader> {
  @Override
  public AssetTextReader get() {
    return newInstance();
  }

  public static AssetTextReader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetTextReader newInstance() {
    return new AssetTextReader();
  }

  private static final class InstanceHolder {
    static final AssetTextReader_Factory INSTANCE = new AssetTextReader_Factory();
  }
}
