package app.di4;

import android.app.Application;
import app.crashlog.DeleteAppDataProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class NetworkModule2_ProvideDeleteAppDataProviderFactory implements Factory<DeleteAppDataProvider> {
  private final NetworkModule2 module;

  private final Provider<Application> applicationProvider;

  public NetworkModule2_ProvideDeleteAppDataProviderFactory(NetworkModule2 module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeleteAppDataProvider get() {
    return provideDeleteAppDataProvider(module, applicationProvider.get());
  }

  public static NetworkModule2_ProvideDeleteAppDataProviderFactory create(NetworkModule2 module,
      Provider<Application> applicationProvider) {
    return new NetworkModule2_ProvideDeleteAppDataProviderFactory(module, applicationProvider);
  }

  public static DeleteAppDataProvider provideDeleteAppDataProvider(NetworkModule2 instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAppDataProvider(application));
  }
}
