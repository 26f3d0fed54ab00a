package featurecache;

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
public final class FeatureCacheSource_Factory implements Factory<FeatureCacheSource> {
  @Override
  public FeatureCacheSource get() {
    return newInstance();
  }

  public static FeatureCacheSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureCacheSource newInstance() {
    return new FeatureCacheSource();
  }

  private static final class InstanceHolder {
    static final FeatureCacheSource_Factory INSTANCE = new FeatureCacheSource_Factory();
  }
}
