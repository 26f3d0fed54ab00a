package app.analytics.di;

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
public final class ScoresRequestBodyFactory_Factory implements Factory<ScoresRequestBodyFactory> {
  @Override
  public ScoresRequestBodyFactory get() {
    return newInstance();
  }

  public static ScoresRequestBodyFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScoresRequestBodyFactory newInstance() {
    return new ScoresRequestBodyFactory();
  }

  private static final class InstanceHolder {
    static final ScoresRequestBodyFactory_Factory INSTANCE = new ScoresRequestBodyFactory_Factory();
  }
}
