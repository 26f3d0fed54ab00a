package app.injection.app;

import android.app.Application;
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
public final class PermissionChecker_Factory implements Factory<PermissionChecker> {
  private final Provider<Application> applicationProvider;

  public PermissionChecker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionChecker get() {
    return newInstance(applicationProvider.get());
  }

  public static PermissionChecker_Factory create(Provider<Application> applicationProvider) {
    return new PermissionChecker_Factory(applicationProvider);
  }

  public static PermissionChecker newInstance(Application application) {
    return new PermissionChecker(application);
  }
}
