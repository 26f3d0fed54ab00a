package app.bootstrap2;

import android.app.Application;
import app.status.support.AppStatusLifecycleCallbacks;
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
public final class ApplicationLifecycleRegistrar_Factory implements Factory<ApplicationLifecycleRegistrar> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppStatusLifecycleCallbacks> appStatusActivityLifecycleCallbacksProvider;

  public ApplicationLifecycleRegistrar_Factory(Provider<Application> applicationProvider,
      Provider<AppStatusLifecycleCallbacks> appStatusActivityLifecycleCallbacksProvider) {
    this.applicationProvider = applicationProvider;
    this.appStatusActivityLifecycleCallbacksProvider = appStatusActivityLifecycleCallbacksProvider;
  }

  @Override
  public ApplicationLifecycleRegistrar get() {
    return newInstance(applicationProvider.get(), appStatusActivityLifecycleCallbacksProvider.get());
  }

  public static ApplicationLifecycleRegistrar_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppStatusLifecycleCallbacks> appStatusActivityLifecycleCallbacksProvider) {
    return new ApplicationLifecycleRegistrar_Factory(applicationProvider, appStatusActivityLifecycleCallbacksProvider);
  }

  public static ApplicationLifecycleRegistrar newInstance(Application application,
      AppStatusLifecycleCallbacks appStatusActivityLifecycleCallbacks) {
    return new ApplicationLifecycleRegistrar(application, appStatusActivityLifecycleCallbacks);
  }
}
