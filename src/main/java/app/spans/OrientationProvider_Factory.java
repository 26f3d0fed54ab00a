package app.spans;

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
public final class OrientationProvider_Factory implements Factory<OrientationProvider> {
  private final Provider<Application> applicationProvider;

  public OrientationProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrientationProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static OrientationProvider_Factory create(Provider<Application> applicationProvider) {
    return new OrientationProvider_Factory(applicationProvider);
  }

  public static OrientationProvider newInstance(Application application) {
    return new OrientationProvider(application);
  }
}
