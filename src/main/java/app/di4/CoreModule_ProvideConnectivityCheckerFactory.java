package app.di4;

import android.net.ConnectivityManager;
import app.util3.NetworkStatus;
import appconfig.AppComponentConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class CoreModule_ProvideConnectivityCheckerFactory implements Factory<NetworkStatus> {
  private final CoreModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public CoreModule_ProvideConnectivityCheckerFactory(CoreModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public NetworkStatus get() {
    return provideConnectivityChecker(module, connectivityManagerProvider.get(), appComponentConfigProvider.get());
  }

  public static CoreModule_ProvideConnectivityCheckerFactory create(CoreModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new CoreModule_ProvideConnectivityCheckerFactory(module, connectivityManagerProvider, appComponentConfigProvider);
  }

  public static NetworkStatus provideConnectivityChecker(CoreModule instance,
      ConnectivityManager connectivityManager, AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityChecker(connectivityManager, appComponentConfig));
  }
}
