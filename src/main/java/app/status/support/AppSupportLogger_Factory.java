package app.status.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class AppSupportLogger_Factory implements Factory<AppSupportLogger> {
  private final Provider<Kirk> kirkProvider;

  public AppSupportLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public AppSupportLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static AppSupportLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new AppSupportLogger_Factory(kirkProvider);
  }

  public static AppSupportLogger newInstance(Kirk kirk) {
    return new AppSupportLogger(kirk);
  }
}
