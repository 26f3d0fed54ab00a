package app.analytics.context;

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
public final class ApiContextMapper_Factory implements Factory<ApiContextMapper> {
  @Override
  public ApiContextMapper get() {
    return newInstance();
  }

  public static ApiContextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiContextMapper newInstance() {
    return new ApiContextMapper();
  }

  private static final class InstanceHolder {
    static final ApiContextMapper_Factory INSTANCE = new ApiContextMapper_Factory();
  }
}
