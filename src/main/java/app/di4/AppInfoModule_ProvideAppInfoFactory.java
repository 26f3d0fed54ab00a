package app.di4;

import android.app.Application;
import config.AppInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class AppInfoModule_ProvideAppInfoFactory implements Factory<AppInfo> {
  private final AppInfoModule module;

  private final Provider<Application> applicationProvider;

  public AppInfoModule_ProvideAppInfoFactory(AppInfoModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInfo get() {
    return provideAppInfo(module, applicationProvider.get());
  }

  public static AppInfoModule_ProvideAppInfoFactory create(AppInfoModule module,
      Provider<Application> applicationProvider) {
    return new AppInfoModule_ProvideAppInfoFactory(module, applicationProvider);
  }

  public static AppInfo provideAppInfo(AppInfoModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfo(application));
  }
}
