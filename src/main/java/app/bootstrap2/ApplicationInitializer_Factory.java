package app.bootstrap2;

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
public final class ApplicationInitializer_Factory implements Factory<ApplicationInitializer> {
  private final Provider<Application> applicationProvider;

  public ApplicationInitializer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationInitializer get() {
    return newInstance(applicationProvider.get());
  }

  public static ApplicationInitializer_Factory create(Provider<Application> applicationProvider) {
    return new ApplicationInitializer_Factory(applicationProvider);
  }

  public static ApplicationInitializer newInstance(Application application) {
    return new ApplicationInitializer(application);
  }
}
