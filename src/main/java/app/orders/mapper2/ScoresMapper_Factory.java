package app.orders.mapper2;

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
public final class ScoresMapper_Factory implements Factory<ScoresMapper> {
  @Override
  public ScoresMapper get() {
    return newInstance();
  }

  public static ScoresMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScoresMapper newInstance() {
    return new ScoresMapper();
  }

  private static final class InstanceHolder {
    static final ScoresMapper_Factory INSTANCE = new ScoresMapper_Factory();
  }
}
