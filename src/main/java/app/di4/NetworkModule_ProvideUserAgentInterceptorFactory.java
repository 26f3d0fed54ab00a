package app.di4;

import app.experiments.UserAgentInterceptor;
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
public final class NetworkModule_ProvideUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  private final NetworkModule module;

  private final Provider<AppInfo> appInfoProvider;

  public NetworkModule_ProvideUserAgentInterceptorFactory(NetworkModule module,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return provideUserAgentInterceptor(module, appInfoProvider.get());
  }

  public static NetworkModule_ProvideUserAgentInterceptorFactory create(NetworkModule module,
      Provider<AppInfo> appInfoProvider) {
    return new NetworkModule_ProvideUserAgentInterceptorFactory(module, appInfoProvider);
  }

  public static UserAgentInterceptor provideUserAgentInterceptor(NetworkModule instance,
      AppInfo appInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor(appInfo));
  }
}
