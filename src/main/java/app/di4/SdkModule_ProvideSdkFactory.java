package app.di4;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import errordialog.ErrorDialogFactory;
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
public final class SdkModule_ProvideSdkFactory implements Factory<ErrorDialogFactory> {
  private final SdkModule module;

  private final Provider<Application> applicationProvider;

  public SdkModule_ProvideSdkFactory(SdkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ErrorDialogFactory get() {
    return provideSdk(module, applicationProvider.get());
  }

  public static SdkModule_ProvideSdkFactory create(SdkModule module,
      Provider<Application> applicationProvider) {
    return new SdkModule_ProvideSdkFactory(module, applicationProvider);
  }

  public static ErrorDialogFactory provideSdk(SdkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdk(application));
  }
}
